/*
 * Arithmetic tables for a binary Galois field of a given size. The field is built from a primitive
 * polynomial, with preset instances for sizes 4096, 1024, 64, 16 and two 256-element variants. The
 * constructor fills an exponent table and its inverse log table, and multiply combines the two to
 * multiply nonzero elements as addition of logarithms.
 */
package galois;

import text.StringBuilderHelper;

public final class GaloisField {
    public static final GaloisField FIELD_4096;
    public static final GaloisField FIELD_1024;
    public static final GaloisField FIELD_64;
    public static final GaloisField FIELD_16;
    public static final GaloisField FIELD_256_285;
    public static final GaloisField FIELD_256_301;
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final GaloisPolynomial zeroPolynomial;

    static {
        FIELD_4096 = new GaloisField(0x1069, 0x1000, 1);
        FIELD_1024 = new GaloisField(0x409, 0x400, 1);
        FIELD_64 = new GaloisField(0x43, 0x40, 1);
        FIELD_16 = new GaloisField(0x13, 0x10, 1);
        FIELD_256_285 = new GaloisField(0x11d, 0x100, 0);
        FIELD_256_301 = new GaloisField(0x12d, 0x100, 1);
    }

    /**
     * size must be a power of two, because reduction masks with size - 1, and primitive must have
     * its top bit at size for the table to cycle through every nonzero element.
     */
    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Fill the exponent table by repeated doubling, reduced by the primitive polynomial.
        int value = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = value;
            value <<= 1;
            // Example for FIELD_16 with primitive 0x13: the values go 1, 2, 4, 8, then 16 reaches
            // size, so it becomes (0x10 ^ 0x13) & 15 = 3, giving expTable[4] = 3.
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        // The logarithm table is the inverse of the exponent table.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zeroPolynomial = new GaloisPolynomial(this, new int[]{0});
        new GaloisPolynomial(this, new int[]{1});
    }

    public int multiply(int a, int b) {
        // Zero has no logarithm; without this check, logTable[0] = 0 would make 0 act like 1.
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] exp = this.expTable;
        int[] log = this.logTable;
        // Exponents wrap modulo size - 1, the length of the cycle of nonzero elements. In
        // FIELD_16, multiply(2, 8) gives log 1 + log 3 = 4, and expTable[4] = 3.
        return exp[(log[a] + log[b]) % (this.size - 1)];
    }

    /**
     * Writes "GF(0x", the primitive in hex and a comma, then hands the size and ')' to the helper
     * to finish the string.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return StringBuilderHelper.appendAndBuild(sb, this.size, ')');
    }

}
