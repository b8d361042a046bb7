package app.codec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ogg.OggPageHeader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.EOFException;
import java.io.IOException;

/**
 * Collects Ogg packets page by page. A packet spans lacing values up to the first one below 255,
 * and may continue across pages.
 */
public final class OggPacketReader {
    public final Object pageHeader;
    public final Object packetBuffer;
    public boolean continued;
    public int lacingIndex;
    public int segmentIndex;

    public OggPacketReader() {
        this.pageHeader = new OggPageHeader();
        // 65025 is 255*255, the largest payload one page can carry: 255 segments of 255 bytes.
        this.packetBuffer = new ParsableByteArray(new byte[65025], 0);
        // -1 means a page header must be read before any segment is used.
        this.segmentIndex = -1;
    }

    // Adds up lacing values from the given segment until a value below 255 ends the packet.
    public final int sumLacingValues(int start) {
        this.lacingIndex = 0;
        int total = 0;
        while (true) {
            int step = this.lacingIndex;
            Object obj = this.pageHeader;
            OggPageHeader header = (OggPageHeader) obj;
            if (start + step >= header.pageSegmentCount) {
                return total;
            }
            int[] laces = header.laces;
            int index = this.lacingIndex;
            this.lacingIndex = index + 1;
            step = laces[start + index];
            total += step;
            if (step != 255) {
                return total;
            }
        }
    }

    // Reads the next complete packet into the buffer; false when the input ends first.
    public final boolean readPacket(ExtractorInput input) throws IOException {
        boolean read = false;
        Assertions.checkState(input != null);
        int size;
        // A complete packet from the previous call is dropped from the buffer before gathering the
        // next one.
        if (this.continued) {
            this.continued = false;
            ((ParsableByteArray) this.packetBuffer).reset(0);
        }
        while (!this.continued) {
            if (this.segmentIndex < 0) {
                if (!((OggPageHeader) this.pageHeader).skipToNextPage(input, -1L) || !((OggPageHeader) this.pageHeader).populate(input, true)) {
                    return read;
                }
                size = ((OggPageHeader) this.pageHeader).headerSize;
                int firstSegment = 0;
                // With bit 0 of type set and nothing buffered, the leading segments finish a packet
                // whose start was never read. Their bytes are added to the skip and reading starts
                // after them.
                if ((((OggPageHeader) this.pageHeader).type & 1) == 1 && ((ParsableByteArray) this.packetBuffer).limit() == 0) {
                    size += sumLacingValues(0);
                    firstSegment = this.lacingIndex;
                }
                try {
                    input.skipFully(size);
                } catch (EOFException e) {
                    return read;
                }
                this.segmentIndex = firstSegment;
            }
            size = sumLacingValues(this.segmentIndex);
            int nextSegment = this.segmentIndex + this.lacingIndex;
            if (size > 0) {
                ((ParsableByteArray) this.packetBuffer).ensureCapacity(((ParsableByteArray) this.packetBuffer).limit() + size);
                try {
                    input.readFully(((ParsableByteArray) this.packetBuffer).getData(), ((ParsableByteArray) this.packetBuffer).limit(), size, false);
                } catch (EOFException e) {
                    return read;
                }
                ((ParsableByteArray) this.packetBuffer).setLimit(((ParsableByteArray) this.packetBuffer).limit() + size);
                // A last lacing value of 255 means the packet goes on into the next page, so the
                // loop keeps reading pages.
                boolean lastLaceShort = ((OggPageHeader) this.pageHeader).laces[nextSegment + -1] != 255;
                this.continued = lastLaceShort;
            }
            // Reaching header.pageSegmentCount means the page is used up; -1 forces a fresh header on the next
            // pass.
            if (nextSegment == ((OggPageHeader) this.pageHeader).pageSegmentCount) {
                nextSegment = -1;
            }
            this.segmentIndex = nextSegment;
        }
        read = true;
        return read;
    }

    // Also serves as a plain holder for a detection result read by AztecReader.
    public OggPacketReader(BitMatrix bits, ResultPoint[] points, boolean continued, int segmentIndex, int lacingIndex) {
        this.pageHeader = bits;
        this.packetBuffer = points;
        this.continued = continued;
        this.segmentIndex = segmentIndex;
        this.lacingIndex = lacingIndex;
    }
}
