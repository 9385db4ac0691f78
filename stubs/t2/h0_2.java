// Stands in for Compose UI's ContentDrawScope (renamed): a is drawContent, which draws the node's own content.
package t2;

public interface h0_2 {
    void a();
}
