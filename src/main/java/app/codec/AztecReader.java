package app.codec;

import com.google.zxing.BinaryBitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.DecoderResult;

import com.google.zxing.Reader;
import com.google.zxing.ResultPointCallback;

import java.util.ArrayList;
import java.util.Map;

/**
 * Tries decoder.detect(false) first and decoder.detect(true) only when that gives no result. points always
 * come from the attempt that succeeded.
 */
public final class AztecReader implements Reader {
    @Override
    public final Result decode(BinaryBitmap image, Map hints) {
        try {
            com.google.zxing.aztec.detector.Detector decoder = new com.google.zxing.aztec.detector.Detector(image.getBlackMatrix());
            DecoderResult decoderResult = null;
            ResultPoint[] points = null;
            NotFoundException notFoundException;
            FormatException formatException;
            try {
                if (false) {
                    throw (NotFoundException) null;
                }
                if (false) {
                    throw (FormatException) null;
                }
                com.google.zxing.aztec.AztecDetectorResult detector = decoder.detect(false);
                points = (ResultPoint[]) detector.getPoints();
                decoderResult = new com.google.zxing.aztec.decoder.Decoder().decode(detector);
                formatException = null;
                notFoundException = null;
            } catch (NotFoundException e) {
                notFoundException = e;
                formatException = null;
            } catch (FormatException e) {
                formatException = e;
                notFoundException = null;
            }

            // If the retry also fails, an exception from the first attempt is thrown in
            // preference, not-found before format. The retry's own exception is thrown only when
            // the first left none.
            if (decoderResult == null) {
                try {
                    if (false) {
                        throw (NotFoundException) null;
                    }
                    if (false) {
                        throw (FormatException) null;
                    }
                    com.google.zxing.aztec.AztecDetectorResult detector = decoder.detect(true);
                    points = (ResultPoint[]) detector.getPoints();
                    decoderResult = new com.google.zxing.aztec.decoder.Decoder().decode(detector);
                } catch (NotFoundException | FormatException multiException) {
                    ReaderException readerException = multiException;
                    if (notFoundException != null) {
                        throw notFoundException;
                    }
                    if (formatException != null) {
                        throw formatException;
                    }
                    throw readerException;
                }
            }
            // Points reach the callback only when hints are given and contain one.
            if (hints != null) {
                ResultPointCallback callback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                if (callback != null) {
                    for (ResultPoint point : points) {
                        callback.foundPossibleResultPoint(point);
                    }
                }
            }

            BarcodeFormat barcodeFormat = BarcodeFormat.AZTEC;
            System.currentTimeMillis();

            Result result = new Result(
                    (String) decoderResult.getText(),
                    (byte[]) decoderResult.getRawBytes(),
                    points,
                    barcodeFormat,
                    0
            );
            // Byte segments and the error correction level are attached only when the decoder
            // produced them.
            ArrayList arrayList = (ArrayList) decoderResult.getByteSegments();
            if (arrayList != null) {
                result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, arrayList);
            }
            String str = (String) decoderResult.getECLevel();
            if (str != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, passes through unwrapped.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final void reset() {
    }

    // Rethrows checked decoding exceptions that the interface method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
