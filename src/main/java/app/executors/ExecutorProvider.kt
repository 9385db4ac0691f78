/*
 * Each of four shared instances turns an Executor fetched from the container into a coroutine
 * dispatcher; kind picks which lg class is paired with Executor in the r_2 key.
 */
package app.executors

import a7.p_2
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor
import sg.f_2
import sg.r_2

class ExecutorProvider(val kind:Int):f_2<Any>{
companion object{
@JvmField val BLOCKING= ExecutorProvider(0)
@JvmField val LIGHTWEIGHT= ExecutorProvider(1)
@JvmField val BACKGROUND= ExecutorProvider(2)
@JvmField val UI= ExecutorProvider(3)}
/**
 * Any kind other than 0, 1 or 2, including 3 for UI, takes the else branch.
 */
override fun f(container:p_2):Any = when(kind){
0-> container.b(r_2(lg.a_2::class.java,Executor::class.java)).asCoroutineDispatcher()
1-> container.b(r_2(lg.c_2::class.java,Executor::class.java)).asCoroutineDispatcher()
2-> container.b(r_2(lg.b_2::class.java,Executor::class.java)).asCoroutineDispatcher()
else-> container.b(r_2(lg.d_2::class.java,Executor::class.java)).asCoroutineDispatcher()}}
