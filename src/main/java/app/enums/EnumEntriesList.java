/*
 * Exposes an array of enum constants as a read-only list whose membership and index lookups jump
 * straight to a constant's ordinal instead of scanning. The Object overloads screen out values
 * that are not enums and defer to the typed entry methods. Those find a constant only when that
 * same instance is stored at the index equal to its ordinal, so the array is expected to hold its
 * constants in ordinal order.
 */
package app.enums;

import java.io.Serializable;

import collections.AbstractReadOnlyList;
import collections.ArrayHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesList extends AbstractReadOnlyList implements EnumEntries, Serializable {
    /**
     * The backing array is held as passed in, and size and get read it directly.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object element) {
        // Lookup is by identity, so a constant of another enum type with the same ordinal is not
        // found.
        return element instanceof Enum ? containsEntry((Enum) element) : false;
    }

    @Override
    public int getSize() {
        return entries.length;
    }

    // An entry belongs here only if it sits at its own ordinal
    public boolean containsEntry(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return ArrayHelpers.getOrNull(entries, element.ordinal()) == element;
    }

    @Override
    public final int indexOf(Object element) {
        return element instanceof Enum ? indexOfEntry((Enum) element) : -1;
    }

    @Override
    public Enum get(int index) {
        AbstractReadOnlyList.Companion.checkElementIndex(index, entries.length);
        return entries[index];
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof Enum ? lastIndexOfEntry((Enum) element) : -1;
    }

    public int indexOfEntry(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        if (ArrayHelpers.getOrNull(entries, ordinal) == element) {
            return ordinal;
        }
        return -1;
    }

    public int lastIndexOfEntry(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // A constant can only be found at its ordinal, so the last index always equals the first.
        return indexOf(element);
    }
}
