// Stands in for a renamed Compose UI traversable modifier node (not identified further) and the value it holds (o).
package app.tasks2;

public class g1_2 implements t2.c2_2 {
    public m0_2 o;

    public g1_2(m0_2 o) {
        this.o = o;
    }
}
