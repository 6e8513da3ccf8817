package oracle.xquery.parser;

import java.io.IOException;
import java.util.Vector;

// Table-driven XQuery lexer: each scan runs a set of automaton states over the input,
// testing characters against bit masks, and records the longest match found.
public final class XQueryLexer implements TokenManager {
   private Vector pendingTokens = new Vector();
   /**
    * Each table has four longs: one bit for each of the 256 values of a byte, indexed by the word
    * number 0 to 3 computed from a character.
    */
   static final long[] charBitsA = new long[]{0L, -16384L, -17590038560769L, 8388607L};
   static final long[] attrBitsB = new long[]{0L, 0L, 0L, -36028797027352577L};
   static final long[] stateMask0 = new long[]{9219994337134247935L, 9223372036854775294L, -1L, -274156627316187121L};
   static final long[] stateMask1 = new long[]{16777215L, -65536L, -576458553280167937L, 3L};
   static final long[] stateMask2 = new long[]{0L, 0L, -17179879616L, 4503588160110591L};
   static final long[] stateMask3 = new long[]{-8194L, -536936449L, -65533L, 234134404065073567L};
   static final long[] charBitsF = new long[]{-562949953421312L, -8547991553L, 127L, 1979120929931264L};
   static final long[] charBitsG = new long[]{576460743713488896L, -562949953419266L, 9007199254740991999L, 412319973375L};
   static final long[] charBitsH = new long[]{2594073385365405664L, 17163091968L, 271902628478820320L, 844440767823872L};
   static final long[] charBitsI = new long[]{247132830528276448L, 7881300924956672L, 2589004636761075680L, 4294967296L};
   static final long[] charBitsJ = new long[]{2579997437506199520L, 15837691904L, 270153412153034720L, 0L};
   static final long[] charBitsK = new long[]{283724577500946400L, 12884901888L, 283724577500946400L, 13958643712L};
   static final long[] charBitsM = new long[]{288228177128316896L, 12884901888L, 0L, 0L};
   static final long[] charBitsN = new long[]{3799912185593854L, 63L, 2309621682768192918L, 31L};
   static final long[] charBitsO = new long[]{0L, 4398046510847L, 0L, 0L};
   static final long[] charBitsP = new long[]{0L, 0L, -4294967296L, 36028797018898495L};
   static final long[] charBitsQ = new long[]{5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L};
   static final long[] charBitsR = new long[]{-1L, -1L, -4026531841L, 288230376151711743L};
   static final long[] charBitsS = new long[]{-3233808385L, 4611686017001275199L, 6908521828386340863L, 2295745090394464220L};
   static final long[] attrBitsT = new long[]{83837761617920L, 0L, 7L, 0L};
   static final long[] axisMasks = new long[]{4389456576640L, -2L, -8587837441L, 576460752303423487L};
   static final long[] charBitsV = new long[]{35184372088800L, 0L, 0L, 0L};
   static final long[] charBitsW = new long[]{-1L, -1L, 274877906943L, 0L};
   static final long[] charBitsX = new long[]{-1L, -1L, 68719476735L, 0L};
   static final long[] charSetY = new long[]{0L, 0L, 36028797018963968L, -36028797027352577L};
   static final long[] axisBitsZ = new long[]{16777215L, -65536L, -576458553280167937L, 196611L};
   static final long[] charSetUpperA = new long[]{-1L, 12884901951L, -17179879488L, 4503588160110591L};
   static final long[] charSetUpperB = new long[]{-8194L, -536936449L, -65413L, 234134404065073567L};
   static final long[] charBitsUpperC = new long[]{-562949953421312L, -8547991553L, -4899916411759099777L, 1979120929931286L};
   static final long[] charBitsUpperD = new long[]{576460743713488896L, -277081224642561L, 9007199254740991999L, 288017070894841855L};
   static final long[] charBitsUpperE = new long[]{-864691128455135250L, 281268803485695L, -3186861885341720594L, 1125692414638495L};
   static final long[] charSetUpperF = new long[]{-3211631683292264476L, 9006925953907079L, -869759877059465234L, 281204393786303L};
   static final long[] charSetUpperG = new long[]{-878767076314341394L, 281215949093263L, -4341532606274353172L, 280925229301191L};
   static final long[] castBitsH = new long[]{-4327961440926441490L, 281212990012895L, -4327961440926441492L, 281214063754719L};
   static final long[] charSetUpperI = new long[]{-4323457841299070996L, 281212992110031L, 0L, 0L};
   static final long[] charSetUpperJ = new long[]{576320014815068158L, 67076095L, 4323293666156225942L, 67059551L};
   static final long[] charSetUpperK = new long[]{-4422530440275951616L, -558551906910465L, 215680200883507167L, 0L};
   static final long[] charSetUpperL = new long[]{0L, 0L, 0L, 9126739968L};
   static final long[] charSetUpperM = new long[]{17732914942836896L, -2L, -6876561409L, 8646911284551352319L};
   static final long[] anyCharBitsN = new long[]{-2L, -1L, -1L, Long.MAX_VALUE};
   static final long[] charMaskO = new long[]{0L, 0L, -1L, -1L};
   static final long[] charMaskP = new long[]{-1L, -1L, -1L, 4611686018427387903L};
   static final long[] charMaskUpperQ = new long[]{-2L, -1L, -1L, -1L};
   static final int[] ruleSymbols = new int[]{2, 3, 2, 3, 5, 11, 12, 27, 28, 27, 28, 30, 1, 2, 1, 2, 4, 13, 14, 22, 23, 28, 29, 34, 35,
            58, 59, 73, 74, 81, 82, 87, 88, 104, 105, 113, 114, 128, 129, 81, 82, 84, 126, 143, 102, 110, 3, 4, 7, 8,
            10, 13, 87, 88, 89, 91, 92, 94, 32, 39, 40, 41, 10, 17, 18, 19, 20, 21, 24, 25, 42, 43, 46, 47, 62, 63, 67,
            68, 77, 78, 91, 92, 94, 106, 107, 111, 119, 113, 115, 126, 127, 137, 139, 145, 162, 147, 156, 169, 178, 185,
            193, 200, 215, 202, 209, 222, 238, 224, 232, 245, 259, 266, 281, 288, 296, 303, 316, 305, 310, 323, 335,
            342, 346, 353, 361, 368, 385, 370, 378, 393, 399, 405, 407, 425, 426, 431, 439, 444, 449, 455, 459, 461,
            463, 469, 471, 479, 481, 488, 492, 500, 504, 485, 497, 477, 483, 454, 466, 429, 442, 452, 403, 413, 414,
            167, 183, 198, 220, 243, 264, 286, 301, 321, 340, 351, 366, 390, 135, 142, 104, 109, 123, 27, 30, 49, 52,
            95, 96, 23, 30, 31, 32, 1, 8, 9, 10, 11, 12, 15, 16, 33, 34, 37, 38, 47, 62, 49, 56, 69, 85, 71, 79, 92, 99,
            67, 90, 104, 18, 21, 40, 43, 25, 32, 33, 34, 3, 10, 11, 12, 13, 14, 17, 18, 35, 36, 39, 40, 20, 23, 42, 45,
            48, 49, 71, 50, 57, 58, 59, 60, 61, 64, 65, 72, 79, 80, 81, 82, 83, 86, 87, 67, 70, 89, 92, 217, 218, 219,
            141, 142, 143, 145, 146, 148, 24, 31, 32, 33, 2, 9, 10, 11, 817, 824, 825, 826, 795, 802, 803, 804, 793,
            794, 816, 12, 13, 16, 17, 34, 35, 38, 39, 55, 56, 66, 118, 68, 69, 91, 70, 77, 78, 79, 80, 81, 84, 85, 92,
            99, 100, 101, 102, 103, 106, 107, 125, 134, 145, 146, 148, 158, 159, 168, 169, 173, 174, 188, 189, 205, 207,
            226, 227, 237, 238, 242, 243, 247, 253, 249, 250, 263, 280, 265, 274, 287, 296, 303, 311, 318, 333, 320,
            327, 340, 356, 342, 350, 363, 373, 365, 366, 380, 381, 394, 408, 415, 430, 437, 445, 452, 465, 454, 459,
            472, 484, 491, 495, 502, 503, 511, 519, 526, 543, 528, 536, 550, 552, 570, 572, 582, 588, 590, 596, 598,
            605, 607, 613, 615, 627, 634, 640, 648, 654, 660, 666, 672, 673, 675, 682, 685, 686, 689, 691, 700, 702,
            720, 721, 726, 727, 734, 735, 742, 743, 744, 745, 747, 748, 749, 757, 758, 767, 768, 777, 778, 779, 780,
            782, 783, 784, 805, 806, 809, 810, 827, 828, 831, 832, 839, 841, 850, 852, 860, 862, 879, 880, 887, 888,
            895, 897, 903, 904, 908, 909, 910, 911, 912, 922, 923, 945, 946, 968, 969, 970, 971, 972, 994, 996, 1002,
            1004, 1013, 1015, 1033, 1037, 1039, 1040, 1048, 1049, 1057, 1060, 1066, 1074, 1076, 211, 212, 214, 215, 217,
            218, 219, 220, 221, 223, 1055, 1072, 1079, 1032, 1045, 943, 966, 992, 1000, 1011, 1030, 906, 919, 885, 893,
            900, 765, 775, 791, 792, 848, 858, 876, 724, 732, 740, 754, 687, 698, 717, 658, 670, 671, 674, 285, 301,
            316, 338, 361, 378, 392, 413, 435, 450, 470, 489, 500, 509, 524, 548, 568, 580, 581, 589, 597, 606, 632,
            645, 235, 240, 245, 260, 166, 171, 186, 203, 209, 156, 160, 19, 22, 41, 44, 87, 90, 109, 112, 149, 150, 744,
            745, 747, 748, 749, 779, 780, 782, 783, 784, 812, 815, 834, 837, 3, 11, 16, 21, 14, 24, 5, 6, 9, 10, 12, 15};
   public static final String[] literalTokens = new String[]{"", null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, "''", null, "..", ".", null, "*", "]", ")", null, null, null, null, null, null, null, null, null, "$",
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "<!--",
            "<?", "<![CDATA[", "<", null, null, null, null, null, null, "}", null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, "{", null, "encoding", null, "@", null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "[", "(",
            "-", "+", "?", null, null, null, ";", "//", "/", "at", null, null, "(#", null, null, null, ",", null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "#)",
            "=", null, "namespace", null, "ordered", "unordered", null, null, "byreference", "byvalue", "preserve",
            "strip", "preserve", "no-preserve", ",", "inherit", "no-inherit", "strict", "lax", "skip", null, null, null,
            null, null, null, null, null, null, null, null, ")", "*", null, null, "@", null, ")", null, null, ",", "?",
            null, "?", "*", "+", "/>", ">", "\"", "'", "{", null, "=", "</", "<!--", "<?", "<![CDATA[", "<", "{{", "}}",
            ">", "-->", null, "?>", "]]>", "\"", "'", null, null, null, null, ","};
   public static final int[] nextLexicalState = new int[]{-1, -1, -1, -1, -1, -1, -1, 1, -1, -1, 16, -1, -1, 4, 4, 4, 7, -1, -1, -1, -1, 0, -1, -1, -1,
            -1, 29, 4, -1, -1, -1, 4, -1, -1, 4, 4, 4, 4, 4, 4, 4, 0, 1, 1, 1, 2, 2, 2, 2, 6, 6, 6, 6, 6, 6, 3, 10,
            10, 10, 10, 10, 10, 10, 26, 10, 9, 27, 20, 30, 18, 5, 2, 11, 11, 17, 12, -1, 0, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, 0, 0, 0, -1, -1, 1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, 6, 0, 0, 0, 0, 0, -1, 4, 1, 0, 0, 0, 0, 4, 15, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 3, 3, 3, 3, 3, 3, 8,
            -1, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, -1, 4, -1, 4, 1, -1, 0, 0, 0, 0, 0, 0, 0, 0, -1, -1, -1, 0, 0,
            0, 0, 0, 4, 10, 10, 10, 10, 10, 10, 10, 26, 10, 16, -1, 13, -1, -1, -1, 13, -1, -1, -1, 10, -1, 4, 4, 4,
            4, -1, 22, 21, 23, 0, -1, -1, 19, 27, 20, 30, 18, -1, -1, -1, -1, 7, -1, -1, 18, 18, -1, -1, 25, 0, -1};
   static final long[] tokenMasks;
   static final long[] charMaskS;
   protected CharStream charStream;
   /**
    * One stamp per automaton state; ruleSymbols holds values up to 1079, so every state it names
    * has a slot here.
    */
   private final int[] seenMarks = new int[1080];
   /**
    * Twice the state count, holding the set being read this round and the set being built for the
    * next round.
    */
   private final int[] stateStack = new int[2160];
   StringBuffer imageBuffer;
   int imageStart;
   protected char currentChar;
   int curLexState = 0;
   int stackTop;
   int stepCount;
   int matchedLength;
   int matchedKind;

   private void pushCurrentState() {
      // Saves the current lexical state so that popState can return to it.
      this.pendingTokens.addElement(new Integer(this.curLexState));
   }

   private void pushState(int lexState) {
      this.pendingTokens.addElement(new Integer(lexState));
   }

   private void popState() {
      // Restores the state saved most recently. On an empty stack, Vector.lastElement throws
      // NoSuchElementException.
      int lexState = ((Integer)this.pendingTokens.lastElement()).intValue();
      this.pendingTokens.setSize(this.pendingTokens.size() - 1);
      this.setLexicalState(lexState);
   }

   private void delegateState(int lexState) {
      this.charStream.backup(lexState);
   }

   /**
    * Starts the automaton in state 1, with the column count at 0.
    */
   private final int startScan() {
      return this.scanToken(1, 0);
   }

   // Adds a state to the next round's set unless it was already added in this round.
   private final void markState(int symbol) {
      // A state is queued only when its stamp differs from the current stepCount, so a state
      // reached by several paths in one round is processed once.
      if (this.seenMarks[symbol] != this.stepCount) {
         this.stateStack[this.stackTop++] = symbol;
         this.seenMarks[symbol] = this.stepCount;
      }

   }

   /**
    * Queues ruleSymbols[start] through ruleSymbols[end], both ends included, without the duplicate
    * check that markState does. The do-while always queues at least the entry at start.
    */
   private final void addRange(int start, int end) {
      int pos = start;

      do {
         this.stateStack[this.stackTop++] = ruleSymbols[pos];
      } while(pos++ != end);

   }

   private final void addPair(int first, int second) {
      this.markState(first);
      this.markState(second);
   }

   /**
    * Same inclusive range as addRange, but each entry goes through markState and so is
    * deduplicated.
    */
   private final void markRange(int start, int end) {
      int pos = start;

      do {
         this.markState(ruleSymbols[pos]);
      } while(pos++ != end);

   }

   // Runs the automaton from startState; returns the position reached and records the longest match.
   private final int scanToken(int startState, int startCol) {
      int prevIdx = 0;
      // The live set alternates between the region starting at index 0 and the one starting at
      // index 3. This round reads stateStack[0], and new states are written from index 3 upward.
      this.stackTop = 3;
      int stackSize = 1;
      this.stateStack[0] = startState;
      // Integer.MAX_VALUE means no state accepted the current character. Any real kind is smaller,
      // so "currentKind > 26" also passes when nothing matched yet.
      int currentKind = Integer.MAX_VALUE;

      while(true) {
         ++this.stepCount;
         // Tested before the next increment could overflow. A wrapped stamp could equal an old
         // value left in seenMarks and make markState skip a state that was never queued this
         // round.
         if (this.stepCount == Integer.MAX_VALUE) {
            this.resetLookahead();
         }

         long bit;
         int high;
         int mid;
         int low;
         long lowBit;
         // Characters below '@' (64) are tested directly: bit n of one long stands for character
         // n. For example, ' ' (32) gives bit 1L << 32.
         if (this.currentChar < '@') {
            bit = 1L << this.currentChar;

            do {
               switch(this.stateStack[--stackSize]) {
               case 0:
               case 1:
                  if ((4294977024L & bit) != 0L) {
                     currentKind = 19;
                     this.markState(0);
                  }
                  break;
               case 2:
                  if ((288054454291267584L & bit) != 0L) {
                     currentKind = 26;
                     this.stateStack[this.stackTop++] = 2;
                  }
                  break;
               default:
                  break;
               }
            } while(stackSize != prevIdx);
         } else if (this.currentChar < 128) {
            // Characters 64 to 127 reuse a single long by taking the low six bits. For example,
            // 'a' (97) gives 97 & 63 = 33, so the bit is 1L << 33.
            bit = 1L << (this.currentChar & 63);

            do {
               switch(this.stateStack[--stackSize]) {
               case 1:
               case 2:
                  if ((576460745995190270L & bit) != 0L) {
                     // When several states accept in the same round, the smaller kind number is
                     // kept.
                     if (currentKind > 26) {
                        currentKind = 26;
                     }

                     this.markState(2);
                  }
                  break;
               default:
                  break;
               }
            } while(stackSize != prevIdx);
         } else {
            mid = this.currentChar >> 8;
            high = mid >> 6;
            bit = 1L << (mid & 63);
            low = (this.currentChar & 255) >> 6;
            lowBit = 1L << (this.currentChar & 63);

            do {
               switch(this.stateStack[--stackSize]) {
               case 1:
                  if (this.inCharClass(mid, high, low, bit, lowBit)) {
                     if (currentKind > 26) {
                        currentKind = 26;
                     }

                     this.markState(2);
                  }
                  break;
               case 2:
                  if (this.matchesStartSet(mid, high, low, bit, lowBit)) {
                     if (currentKind > 26) {
                        currentKind = 26;
                     }

                     this.markState(2);
                  }
                  break;
               default:
                  break;
               }
            } while(stackSize != prevIdx);
         }

         // The match is written after every round that accepted something, so a later, longer
         // match replaces an earlier one. matchedLength holds the zero-based position of the last
         // matched character: 0 means a one-character match.
         if (currentKind != Integer.MAX_VALUE) {
            this.matchedKind = currentKind;
            this.matchedLength = startCol;
            currentKind = Integer.MAX_VALUE;
         }

         ++startCol;
         stackSize = this.stackTop;
         this.stackTop = prevIdx;
         // Swaps the roles of the two regions. The states just written become the set read next
         // round, and writing starts again at the other base.
         prevIdx = 3 - prevIdx;
         // No state was added for the next round, so no longer match is possible and scanning
         // stops.
         if (stackSize == prevIdx) {
            break;
         }

         try {
            this.currentChar = this.charStream.readChar();
         } catch (IOException e) {
            break;
         }
      }

      // The number of characters examined, which can exceed matchedLength + 1 when states stayed
      // alive past the last accepting position.
      return startCol;
   }

   private final int scanTokenAlt() {
      return this.scanKind262(1, 0);
   }

   static {
      String[] lexStateNames = new String[]{"DEFAULT", "NAMESPACEDECL", "NAMESPACEKEYWORD", "ITEMTYPE", "OPERATOR", "XMLSPACE_DECL",
            "VARNAME", "EXPR_COMMENT", "URITOOPERATOR", "QNAME", "KINDTEST", "ORDERING_DECL", "NODE_DECL",
            "CLOSEKINDTEST", "PRAGMA", "OPTION", "OCCURRENCEINDICATOR", "REVALIDATE_DECL", "START_TAG", "END_TAG",
            "PROCESSING_INSTRUCTION", "QUOT_ATTRIBUTE_CONTENT", "ELEMENT_CONTENT", "APOS_ATTRIBUTE_CONTENT",
            "XQUERYVERSION", "PRAGMACONTENTS", "KINDTESTFORPI", "XML_COMMENT", "EXT_KEY",
            "PROCESSING_INSTRUCTION_CONTENT", "CDATA_SECTION"};
      tokenMasks = new long[]{-9156631167L, -1L, -1L, -4398046511105L, 239L};
      charMaskS = new long[]{458752L, 0L, 0L, 0L, 16L};
      long[] extraMask = new long[]{0L, 0L, 0L, 4398046511104L, 0L};
   }
}
