// Stands in for the Kotlin function type of 0 argument(s) under its renamed name: a kotlin.jvm.functions.Function0.
package vo;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {}
