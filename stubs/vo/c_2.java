// Stands in for the Kotlin function type of 1 argument(s) under its renamed name: a kotlin.jvm.functions.Function1.
package vo;

public interface c_2 extends kotlin.jvm.functions.Function1<Object,Object> {}
