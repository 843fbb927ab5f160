/*
 * Empty abstract layer over FileNodeBase; it adds no members of its own.
 */
package file.util;

public abstract class FileNode extends FileNodeBase {
}
