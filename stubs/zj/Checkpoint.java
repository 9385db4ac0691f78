// Stands in for the purchases SDK's checkpoint model (renamed; not served as a jar): the checkpoint
// frames of app.checkpoint2 only keep one across a suspension.
package zj;

public final class Checkpoint {
}
