package app.handler;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator that delegates to one of several comparisons, chosen by {@link #kind}.
 *
 * <p>The default kind compares byte arrays: shorter arrays sort first, arrays of equal
 * length are compared byte by byte as signed values.
 *
 * @see InstrumentData
 * @see ANRHandler
 */
public final class ComparatorDispatcher implements Comparator {
    public final int kind;

    public ComparatorDispatcher(final int kindValue) {
        kind = kindValue;
    }

    @Override
    public final int compare(
        Object o1, Object o2
    )
    {
        int k = kind;
        // The casts depend on kind, so the objects compared must match the types used for the
        // chosen branch.
        return switch (k) {
            case 0 -> ANRHandler.a((InstrumentData)o1, (InstrumentData)o2);
            // The receiver is a null reference, so this works only if b does not use its instance.
            case 1 -> ((CrashHandler.Companion)null).b((InstrumentData)o1, (InstrumentData)o2);
            case 2 -> ErrorReportHandler.c((ErrorReportData)o1, (ErrorReportData)o2);
            case 3 -> CrashlyticsReportPersistence.d((File)o1, (File)o2);
            case 4 -> CrashlyticsReportPersistence.c((File)o1, (File)o2);
            default -> {
                byte[] left = (byte[])o1;
                byte[] right = (byte[])o2;
                // Length decides the order first. For example, {9} sorts before {1, 2} because 1 -
                // 2 = -1.
                if (left.length == right.length) {
                    for (int i = 0; i < left.length; i++) {
                        byte leftByte = left[i];
                        byte rightByte = right[i];
                        if (leftByte != rightByte) {
                            // Bytes are signed, so (byte)0x80 counts as -128 and sorts before
                            // 0x01. The difference stays within int, so it never overflows.
                            yield leftByte - rightByte;
                        }
                    }
                    yield 0;
                }
                yield left.length - right.length;
            }
        };
    }
}
