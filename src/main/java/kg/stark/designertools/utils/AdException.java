/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package kg.stark.designertools.utils;

public final class AdException extends Exception {
    public AdException(String msg) {
        super(msg);
    }
}
