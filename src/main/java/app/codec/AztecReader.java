/*
 * Decodes an Aztec barcode from an image into a result carrying the text, raw bytes, points and
 * the AZTEC format. Detection runs on one decoder built from image.u(), first with a false flag
 * and, if that throws, again with true. Each detection comes back as an OggPacketReader whose
 * packetBuffer holds the points, and X3.a_2 turns it into the decoded fields. Hints may receive
 * each point through a callback, and any failure leaves through sneakyRethrow unchanged.
 */
package app.codec;

import D3.o_2;

import V3.a_2;
import V3.c;
import V3.d;
import V3.h_2;
import V3.j_2;
import V3.k_2;
import V3.l_2;
import V3.m_2;

import androidx.constraintlayout.motion.widget.s_2;

import com.google.zxing.Reader;
import com.google.zxing.ResultPointCallback;

import java.util.ArrayList;
import java.util.EnumMap;

public final class AztecReader implements Reader {
    @Override
    public final k_2 a(o_2 image, EnumMap hints) {
        try {
            Y3.b_2 decoder = new Y3.b_2(image.u());
            s_2 decoderResult = null;
            m_2[] points = null;
            h_2 notFoundException;
            d formatException;
            try {
                if (false) {
                    throw (h_2) null;
                }
                if (false) {
                    throw (d) null;
                }
                OggPacketReader detector = decoder.a(false);
                points = (m_2[]) detector.packetBuffer;
                decoderResult = new X3.a_2().a(detector);
                formatException = null;
                notFoundException = null;
            } catch (h_2 e) {
                notFoundException = e;
                formatException = null;
            } catch (d e) {
                formatException = e;
                notFoundException = null;
            }

            // A throw in the first pass leaves decoderResult null, which sends control into the
            // true-flag pass.
            if (decoderResult == null) {
                try {
                    if (false) {
                        throw (h_2) null;
                    }
                    if (false) {
                        throw (d) null;
                    }
                    OggPacketReader detector = decoder.a(true);
                    points = (m_2[]) detector.packetBuffer;
                    decoderResult = new X3.a_2().a(detector);
                } catch (h_2 | d multiException) {
                    j_2 readerException = multiException;
                    // When both passes fail, the first pass's exception takes precedence; the
                    // second pass's exception is thrown only if the first recorded none.
                    if (notFoundException != null) {
                        throw notFoundException;
                    }
                    if (formatException != null) {
                        throw formatException;
                    }
                    throw readerException;
                }
            }
            // hints may be null; points is non-null here because the pass that succeeded assigned
            // it.
            if (hints != null) {
                ResultPointCallback callback = (ResultPointCallback) hints.get(c.NEED_RESULT_POINT_CALLBACK);
                if (callback != null) {
                    for (m_2 point : points) {
                        callback.a(point);
                    }
                }
            }

            a_2 barcodeFormat = a_2.AZTEC;
            System.currentTimeMillis();

            k_2 result = new k_2(
                    (String) decoderResult.d_2,
                    (byte[]) decoderResult.c,
                    points,
                    barcodeFormat,
                    0
            );
            // Byte segments and the error correction level are attached as metadata only when the
            // decoder supplied them.
            ArrayList arrayList = (ArrayList) decoderResult.e;
            if (arrayList != null) {
                result.b(l_2.BYTE_SEGMENTS, arrayList);
            }
            String str = (String) decoderResult.f;
            if (str != null) {
                result.b(l_2.ERROR_CORRECTION_LEVEL, str);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final void reset() {
    }

    // Rethrows checked decoding exceptions that the interface method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates untouched;
        // the RuntimeException return type only lets callers write throw sneakyRethrow(...).
        throw (T) thrown;
    }
}
