// Stands in for the Kotlin function type of 2 argument(s) under its renamed name: a kotlin.jvm.functions.Function2.
package vo;

public interface e_2 extends kotlin.jvm.functions.Function2<Object,Object,Object> {}
