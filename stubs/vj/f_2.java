// Stand-in for the purchases library's resolved checkpoint workflow (renamed): not served as a jar. The workflow,
// its UI config, its offerings and two further values, as the workflow service hands them out.
package vj;

public final class f_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object e;
    public final Object f;

    public f_2(Object workflow, Object uiConfig, Object offerings, Object e, Object f) {
        this.a = workflow;
        this.b = uiConfig;
        this.c = offerings;
        this.e = e;
        this.f = f;
    }
}
