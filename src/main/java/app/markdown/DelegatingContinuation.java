/*
 * Continuation frame for ProductFlow.resumeFirst. On resumption it stores the incoming result,
 * sets the top bit of label, calls resumeFirst with itself and returns what that call returns.
 */
package app.markdown;

public final class DelegatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public int savedInt;

   public Object result;

   public int label;

   public final ProductFlow flow;

   public DelegatingContinuation(ProductFlow productFlow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation0) {
      super(continuation0);
      flow = productFlow;
   }

   @Override
   public final Object invokeSuspend(Object object0) {
      this.result = object0;
      this.label |= 0x80000000;
      return this.flow.resumeFirst(this);
   }
}
