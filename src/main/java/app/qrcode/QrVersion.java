/*
 * Builds a fixed table of 30 versions, each with a version number, four capacity values and a
 * holder whose payload lists block groups. The constructor sums a total over those groups using
 * the holder's size. The static initializer creates every entry once and exposes them in order
 * through VERSIONS.
 */
package app.qrcode;

import blocks.EcBlocks;
import app.holder.TypedHolder;

public final class QrVersion
{
    public final int version;
    
    public final int capacityA;
    public final int capacityB;
    public final int capacityC;
    public final int capacityD;
    
    public final TypedHolder ecBlocks;
    
    
    /**
     * Derived once in the constructor, so changing the holder's size or payload afterwards does
     * not update it.
     */
    public final int totalCodewords;
    
    public QrVersion
        (int version, int capacityA, int capacityB,
         int capacityC, int capacityD, TypedHolder holder)
    {
        this.version  = version;
        this.capacityA = capacityA;
        this.capacityB = capacityB;
        this.capacityC = capacityC;
        this.capacityD = capacityD;
        
        this.ecBlocks = holder;
        
        // The payload must be an EcBlocks array. Any other type throws ClassCastException, and a
        // null payload throws NullPointerException in the loop below.
        EcBlocks[] blocks =
            (EcBlocks[]) holder.payload;
        
        // For example, one group with count 2 and dataCodewords 10 under a holder size of 5 yields
        // (10 + 5) * 2 = 30. An empty payload array leaves the total at 0.
        int ecCount = 0;
        
        // each group adds (its data codewords + the holder's size) once per block
        for (EcBlocks block: blocks)
            ecCount += (block.dataCodewords + holder.size)
                       * block.count;
        
        this.totalCodewords = ecCount;
    }
    
    /**
     * Filled by the static block below when the class initializes.
     */
    public static final QrVersion[] VERSIONS;
    
    /**
     * Prints just the version number, e.g. "24".
     */
    @Override
    public String toString()
    { return String.valueOf(version); }
    
    static
    {
        EcBlocks b;
        
        // Every EcBlocks in the table passes 6 as its third argument; only the first two arguments
        // vary between entries.
        b = new EcBlocks(1, 3, 6);
        QrVersion v1 = new QrVersion(1, 10, 10, 8, 8, new TypedHolder(5, b));
        
        b = new EcBlocks(1, 5, 6);
        QrVersion v2 = new QrVersion(2, 12, 12, 10, 10, new TypedHolder(7, b));
        
        b = new EcBlocks(1, 8, 6);
        QrVersion v3 = new QrVersion(3, 14, 14, 12, 12, new TypedHolder(10, b));
        
        b = new EcBlocks(1, 12, 6);
        QrVersion v4 = new QrVersion(4, 16, 16, 14, 14, new TypedHolder(12, b));
        
        b = new EcBlocks(1, 18, 6);
        QrVersion v5 = new QrVersion(5, 18, 18, 16, 16, new TypedHolder(14, b));
        
        b = new EcBlocks(1, 22, 6);
        QrVersion v6 = new QrVersion(6, 20, 20, 18, 18, new TypedHolder(18, b));
        
        b = new EcBlocks(1, 30, 6);
        QrVersion v7 = new QrVersion(7, 22, 22, 20, 20, new TypedHolder(20, b));
        
        b = new EcBlocks(1, 36, 6);
        QrVersion v8 = new QrVersion(8, 24, 24, 22, 22, new TypedHolder(24, b));
        
        b = new EcBlocks(1, 44, 6);
        QrVersion v9 = new QrVersion(9, 26, 26, 24, 24, new TypedHolder(28, b));
        
        b = new EcBlocks(1, 62, 6);
        QrVersion v10 = new QrVersion(10, 32, 32, 14, 14, new TypedHolder(36, b));
        
        b = new EcBlocks(1, 86, 6);
        QrVersion v11 = new QrVersion(11, 36, 36, 16, 16, new TypedHolder(42, b));
        
        b = new EcBlocks(1, 114, 6);
        QrVersion v12 = new QrVersion(12, 40, 40, 18, 18, new TypedHolder(48, b));
        
        b = new EcBlocks(1, 144, 6);
        QrVersion v13 = new QrVersion(13, 44, 44, 20, 20, new TypedHolder(56, b));
        
        b = new EcBlocks(1, 174, 6);
        QrVersion v14 = new QrVersion(14, 48, 48, 22, 22, new TypedHolder(68, b)); 
        
        
        b = new EcBlocks(2, 102, 6);
        QrVersion v15 = new QrVersion(15, 52, 52, 24, 24, new TypedHolder(42, b));
        
        b = new EcBlocks(2, 140, 6);
        QrVersion v16 = new QrVersion(16, 64, 64, 14, 14, new TypedHolder(56, b));
        
        b = new EcBlocks(4, 92, 6);
        QrVersion v17 = new QrVersion(17, 72, 72, 16, 16, new TypedHolder(36, b));
        
        b = new EcBlocks(4, 114, 6);
        QrVersion v18 = new QrVersion(18, 80, 80, 18, 18, new TypedHolder(48, b));
        
        b = new EcBlocks(4, 144, 6);
        QrVersion v19 = new QrVersion(19, 88, 88, 20, 20, new TypedHolder(56, b));
        
        b = new EcBlocks(4, 174, 6);
        QrVersion v20 = new QrVersion(20, 96, 96, 22, 22, new TypedHolder(68, b));
        
        
        b = new EcBlocks(6, 136, 6);
        QrVersion v21 = new QrVersion(21, 104, 104, 24, 24, new TypedHolder(56, b));
        
        b = new EcBlocks(6, 175, 6);
        QrVersion v22 = new QrVersion(22, 120, 120, 18, 18, new TypedHolder(68, b));
        
        b = new EcBlocks(8, 163, 6);
        QrVersion v23 = new QrVersion(23, 132, 132, 20, 20, new TypedHolder(62, b));
        
        b = new EcBlocks(8, 156, 6);
        EcBlocks b2 = new EcBlocks(2, 155, 6);
        // two block groups: the holder is filled in by hand
        TypedHolder holder24 = new TypedHolder();
        holder24.size = 62;
        holder24.payload = new EcBlocks[]{b, b2};
        // Its totalCodewords adds the shared size 62 to every block of both groups before summing.
        QrVersion v24 = new QrVersion(24, 144, 144, 22, 22, holder24);
        
        
        // From v25 on, capacityA differs from capacityB and capacityC differs from capacityD,
        // while v1 to v24 repeat each pair.
        b = new EcBlocks(1, 5, 6);
        QrVersion v25 = new QrVersion(25, 8, 18, 6, 16, new TypedHolder(7, b));
        
        b = new EcBlocks(1, 10, 6);
        QrVersion v26 = new QrVersion(26, 8, 32, 6, 14, new TypedHolder(11, b));
        
        b = new EcBlocks(1, 16, 6);
        QrVersion v27 = new QrVersion(27, 12, 26, 10, 24, new TypedHolder(14, b));
        
        b = new EcBlocks(1, 22, 6);
        QrVersion v28 = new QrVersion(28, 12, 36, 10, 16, new TypedHolder(18, b));
        
        b = new EcBlocks(1, 32, 6);
        QrVersion v29 = new QrVersion(29, 16, 36, 14, 16, new TypedHolder(24, b));
        
        b = new EcBlocks(1, 49, 6);
        QrVersion v30 = new QrVersion(30, 16, 48, 14, 22, new TypedHolder(28, b));
        
        // Entries are in ascending order, so index i holds version i + 1 for all 30.
        VERSIONS = new QrVersion[]
        {
            v1, v2, v3, v4, v5, v6, v7, v8, v9, v10,
            v11, v12, v13, v14, v15, v16, v17, v18,
            v19, v20, v21, v22, v23, v24, v25, v26,
            v27, v28, v29, v30
        };
    }
}
