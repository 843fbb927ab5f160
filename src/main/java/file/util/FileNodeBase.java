/*
 * Empty abstract layer over FileEntry; it adds no members of its own.
 */
package file.util;

public abstract class FileNodeBase extends FileEntry {
}
