/*
 * Read-only contract over a type and its elements, with each element addressed by int position. It
 * offers lookup between names and indexes, per-element annotations, descriptors and optional
 * flags, plus the type-level kind, serial name and flags.
 */
package descriptor.kinds;

import java.util.List;

import app.misc.SharedUtils;

public interface ClassDescriptor {
    int getElementIndex(String name);

    int getElementsCount();

    String getElementName(int index);

    List getAnnotations();

    SharedUtils getKind();

    String getSerialName();

    boolean isInline();

    boolean isNullable();

    List getElementAnnotations(int index);

    ClassDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);
}
