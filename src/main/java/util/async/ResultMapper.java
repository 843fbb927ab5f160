/*
 * Transformer that casts its input to Report and returns ReportTransforms.transform of it.
 */
package util.async;

import model.Report;

import transport.Transformer;

public final class ResultMapper implements Transformer {
    @Override
    public final Object apply(Object obj) {
        return ReportTransforms.transform((Report) obj);
    }
}
