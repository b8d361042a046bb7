/*
 * Assembles Ogg packets from pages. readPacket reads page headers into pageHeader, sums lacing
 * values with sumLacingValues and gathers each packet's bytes into packetBuffer. It keeps its
 * place across calls in segmentIndex, lacingIndex and continued. A second constructor reuses the
 * same fields to carry a detection result.
 */
package app.codec;

import V3.m_2;

import com.google.android.exoplayer2.extractor.e_2;
import com.google.android.exoplayer2.extractor.ogg.f_2;

import java.io.EOFException;
import java.io.IOException;

public final class OggPacketReader {
    public final Object pageHeader;
    public final Object packetBuffer;
    /**
     * Set true once a run ends with a lacing value below 255; that ends the gather loop and is
     * cleared at the start of the next readPacket call.
     */
    public boolean continued;
    public int lacingIndex;
    public int segmentIndex;

    public OggPacketReader() {
        this.pageHeader = new f_2();
        this.packetBuffer = new D2.b_2(new byte[65025], 0);
        // -1 marks that no page is loaded, so the first readPacket call begins by reading a page
        // header.
        this.segmentIndex = -1;
    }

    // Adds up lacing values from the given segment until a value below 255 ends the packet.
    public final int sumLacingValues(int start) {
        // Example: lacing values 255, 255, 10 from start give 520 with lacingIndex 3; if the
        // page's values run out while every one read was 255, the partial total is returned and
        // the packet carries on in the next page.
        this.lacingIndex = 0;
        int total = 0;
        while (true) {
            int step = this.lacingIndex;
            Object obj = this.pageHeader;
            f_2 header = (f_2) obj;
            if (start + step >= header.c) {
                return total;
            }
            int[] laces = header.f;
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
    public final boolean readPacket(e_2 input) throws IOException {
        boolean read = false;
        com.google.android.exoplayer2.util.a_2.i(input != null);
        int size;
        if (this.continued) {
            this.continued = false;
            ((D2.b_2) this.packetBuffer).x(0);
        }
        while (!this.continued) {
            if (this.segmentIndex < 0) {
                if (!((f_2) this.pageHeader).b(input, -1L) || !((f_2) this.pageHeader).a(input, true)) {
                    return read;
                }
                size = ((f_2) this.pageHeader).d;
                int firstSegment = 0;
                // With bit 0 of the header's a field set and c_2 at 0, the page's leading lacing
                // run is added to size and not gathered, because segment reading begins at
                // firstSegment just past it.
                if ((((f_2) this.pageHeader).a & 1) == 1 && ((D2.b_2) this.packetBuffer).c_2 == 0) {
                    size += sumLacingValues(0);
                    firstSegment = this.lacingIndex;
                }
                try {
                    input.e(size);
                } catch (EOFException e) {
                    return read;
                }
                this.segmentIndex = firstSegment;
            }
            // nextSegment is the first segment after the run just summed: for segmentIndex 2 and a
            // run of 255, 30, lacingIndex is 2 and nextSegment is 4.
            size = sumLacingValues(this.segmentIndex);
            int nextSegment = this.segmentIndex + this.lacingIndex;
            if (size > 0) {
                ((D2.b_2) this.packetBuffer).c(((D2.b_2) this.packetBuffer).c_2 + size);
                try {
                    input.i(((D2.b_2) this.packetBuffer).c_2, size, false, ((D2.b_2) this.packetBuffer).a);
                } catch (EOFException e) {
                    return read;
                }
                ((D2.b_2) this.packetBuffer).z(((D2.b_2) this.packetBuffer).c_2 + size);
                // nextSegment - 1 is the run's last lacing value; 255 there means the packet goes
                // on, so the loop keeps reading.
                boolean lastLaceShort = ((f_2) this.pageHeader).f[nextSegment + -1] != 255;
                this.continued = lastLaceShort;
            }
            // Using up the page's segments sets segmentIndex to -1, which makes the next pass read
            // a new page header.
            if (nextSegment == ((f_2) this.pageHeader).c) {
                nextSegment = -1;
            }
            this.segmentIndex = nextSegment;
        }
        read = true;
        return read;
    }

    // Also serves as a plain holder for a detection result read by AztecReader.
    public OggPacketReader(b4.b_2 bits, m_2[] points, boolean continued, int segmentIndex, int lacingIndex) {
        // readPacket and sumLacingValues cast these fields to page types, so use them only on
        // instances from the no-arg constructor.
        this.pageHeader = bits;
        this.packetBuffer = points;
        this.continued = continued;
        this.segmentIndex = segmentIndex;
        this.lacingIndex = lacingIndex;
    }
}
