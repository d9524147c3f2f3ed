/*
 * Static helpers for a bit-level code. packWords cuts bits into fixed-size words, runs an
 * error-correcting encoder over the Galois field for that size, and writes the words back at
 * exactly the given capacity. stuffBits rewrites words whose upper bits are all equal, and
 * drawAlignmentPattern marks rings in a grid.
 */
package ecc;

import androidx.appcompat.widget.ReedSolomonEncoder;
import bits.BitGrid;
import bits.BitSet;
import galois.GaloisField;

/**
 * Utility class for packing words.
 */
public final class WordPacker {

  public static final int[] wordSizes = {
    4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 12, 12, 12,
    12, 12, 12, 12, 12, 12, 12
  };

  public static BitSet packWords(BitSet bits, int bitCapacity, int wordSize) {
    // Integer division drops trailing bits: 20 bits with wordSize 6 give 3 data words and leave 2
    // bits unused.
    int wordCountBits = bits.size / wordSize;

    GaloisField gf;
    switch (wordSize) {
      case 4:
        gf = GaloisField.FIELD_16;
        break;
      case 6:
        gf = GaloisField.FIELD_64;
        break;
      case 8:
        gf = GaloisField.FIELD_256_301;
        break;
      case 10:
        gf = GaloisField.FIELD_1024;
        break;
      case 12:
        gf = GaloisField.FIELD_4096;
        break;
      default:
        throw new IllegalArgumentException("Unsupported word size " + wordSize);
    }

    ReedSolomonEncoder rs = new ReedSolomonEncoder(gf);
    int wordCount = bitCapacity / wordSize;
    int[] words = new int[wordCount];
    // Bits go in most significant first, so bits 1,0,1,1 with wordSize 4 make 11.
    for (int i = 0; i < wordCountBits; i++) {
      int flag = 0;
      for (int j = 0; j < wordSize; j++) {
        flag |= (bits.get(i * wordSize + j) ? (1 << (wordSize - j - 1)) : 0);
      }
      words[i] = flag;
    }
    int wordsNotUsed = wordCount - wordCountBits;
    rs.encode(words, wordsNotUsed);

    // A zero prefix of bitCapacity % wordSize bits makes the output exactly bitCapacity long:
    // capacity 100 with wordSize 6 gives 4 zero bits and 16 words.
    int messageWordCount = bitCapacity % wordSize;
    BitSet barray = new BitSet();
    barray.appendBits(0, messageWordCount);
    for (int i = 0; i < wordCount; i++) {
      barray.appendBits(words[i], wordSize);
    }

    return barray;
  }

  public static BitSet stuffBits(BitSet bits, int wordSize) {
    BitSet out = new BitSet();

    int n = bits.size;
    // All bits set except the lowest, e.g. 14 (1110) for wordSize 4.
    int mask = (1 << wordSize) - 2;

    for (int i = 0; i < n; i += wordSize) {
      int word = 0;
      for (int j = 0; j < wordSize; j++) {
        if (i + j >= n || bits.get(i + j)) {
          word |= 1 << (wordSize - 1 - j);
        }
      }
      if ((word & mask) == mask) {
        out.appendBits(word & mask, wordSize);
        // The word goes out with its lowest bit cleared, and the step back makes that bit start
        // the next word, so the loop advances only wordSize - 1 bits.
        i--;
      } else if ((word & mask) == 0) {
        out.appendBits(word | 1, wordSize);
        i--;
      } else {
        out.appendBits(word, wordSize);
      }
    }

    return out;
  }

  public static void drawAlignmentPattern(BitGrid matrix, int center, int size) {

    int start = center - size;
    int end = center + size;
    // Rings are drawn at even distances below size: size 5 gives rings at 0, 2 and 4, the first
    // being the center cell.
    for (int i = 0; i < size; i += 2) {
      for (int j = center - i; j <= center + i; j++) {
        matrix.set(j, center - i);
        matrix.set(j, center + i);
        matrix.set(center - i, j);
        matrix.set(center + i, j);
      }
    }
    matrix.set(start, start);
    matrix.set(start + 1, start);
    matrix.set(start, start + 1);
    matrix.set(end, start);
    matrix.set(end, start + 1);
    matrix.set(end, end - 1);
  }
}
