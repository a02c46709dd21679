/*
 * Lets several SDK file name checks share one FilenameFilter class, with the constructor's integer
 * choosing which static check receives the directory and the name.
 */
package app.callback;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

/**
 * File name filter that delegates to one of several SDK filters, chosen by {@link #kind}.
 */
public final class FileFilterDispatcher implements FilenameFilter{
    public final int kind;

    public FileFilterDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String data) {
        int k = kind;
        // The filter's answer is whatever the chosen check returns; every id other than 0 to 4
        // uses the last check, so 9 acts like 5.
        return switch (k) {
            case 0 -> InstrumentUtility.b(dir, data);
            case 1 -> InstrumentUtility.c(dir, data);
            case 2 -> InstrumentUtility.a(dir, data);
            case 3 -> ErrorReportHandler.b(dir, data);
            case 4 -> CrashlyticsReportPersistence.a(dir, data);
            default -> CrashlyticsReportPersistence.b(dir, data);
        };
    }
}
