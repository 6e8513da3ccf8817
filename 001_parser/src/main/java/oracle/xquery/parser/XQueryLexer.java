package oracle.xquery.parser;

import java.io.IOException;
import java.util.Vector;

// Table-driven XQuery lexer: each scan runs a set of automaton states over the input,
// testing characters against bit masks, and records the longest match found.
public final class XQueryLexer implements TokenManager, XQueryParserConstants {
   private Vector lexStateStack = new Vector();
   /**
    * Each table has four longs: one bit for each of the 256 values of a byte, indexed by the word
    * number 0 to 3 computed from a character.
    */
   static final long[] charBitsA = new long[]{0L, -16384L, -17590038560769L, 8388607L};
   static final long[] charBitsB = new long[]{0L, 0L, 0L, -36028797027352577L};
   static final long[] charBitsC = new long[]{9219994337134247935L, 9223372036854775294L, -1L, -274156627316187121L};
   static final long[] charBitsD = new long[]{16777215L, -65536L, -576458553280167937L, 3L};
   static final long[] charBitsE = new long[]{0L, 0L, -17179879616L, 4503588160110591L};
   static final long[] charBitsF = new long[]{-8194L, -536936449L, -65533L, 234134404065073567L};
   static final long[] charBitsG = new long[]{-562949953421312L, -8547991553L, 127L, 1979120929931264L};
   static final long[] charBitsH = new long[]{576460743713488896L, -562949953419266L, 9007199254740991999L, 412319973375L};
   static final long[] charBitsI = new long[]{2594073385365405664L, 17163091968L, 271902628478820320L, 844440767823872L};
   static final long[] charBitsJ = new long[]{247132830528276448L, 7881300924956672L, 2589004636761075680L, 4294967296L};
   static final long[] charBitsK = new long[]{2579997437506199520L, 15837691904L, 270153412153034720L, 0L};
   static final long[] charBitsL = new long[]{283724577500946400L, 12884901888L, 283724577500946400L, 13958643712L};
   static final long[] charBitsM = new long[]{288228177128316896L, 12884901888L, 0L, 0L};
   static final long[] charBitsN = new long[]{3799912185593854L, 63L, 2309621682768192918L, 31L};
   static final long[] charBitsO = new long[]{0L, 4398046510847L, 0L, 0L};
   static final long[] charBitsP = new long[]{0L, 0L, -4294967296L, 36028797018898495L};
   static final long[] charBitsQ = new long[]{5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L};
   static final long[] charBitsR = new long[]{-1L, -1L, -4026531841L, 288230376151711743L};
   static final long[] charBitsS = new long[]{-3233808385L, 4611686017001275199L, 6908521828386340863L, 2295745090394464220L};
   static final long[] charBitsT = new long[]{83837761617920L, 0L, 7L, 0L};
   static final long[] charBitsU = new long[]{4389456576640L, -2L, -8587837441L, 576460752303423487L};
   static final long[] charBitsV = new long[]{35184372088800L, 0L, 0L, 0L};
   static final long[] charBitsW = new long[]{-1L, -1L, 274877906943L, 0L};
   static final long[] charBitsX = new long[]{-1L, -1L, 68719476735L, 0L};
   static final long[] charSetY = new long[]{0L, 0L, 36028797018963968L, -36028797027352577L};
   static final long[] charBitsZ = new long[]{16777215L, -65536L, -576458553280167937L, 196611L};
   static final long[] charSetUpperA = new long[]{-1L, 12884901951L, -17179879488L, 4503588160110591L};
   static final long[] charSetUpperB = new long[]{-8194L, -536936449L, -65413L, 234134404065073567L};
   static final long[] charBitsUpperC = new long[]{-562949953421312L, -8547991553L, -4899916411759099777L, 1979120929931286L};
   static final long[] charBitsUpperD = new long[]{576460743713488896L, -277081224642561L, 9007199254740991999L, 288017070894841855L};
   static final long[] charBitsUpperE = new long[]{-864691128455135250L, 281268803485695L, -3186861885341720594L, 1125692414638495L};
   static final long[] charSetUpperF = new long[]{-3211631683292264476L, 9006925953907079L, -869759877059465234L, 281204393786303L};
   static final long[] charSetUpperG = new long[]{-878767076314341394L, 281215949093263L, -4341532606274353172L, 280925229301191L};
   static final long[] charBitsUpperH = new long[]{-4327961440926441490L, 281212990012895L, -4327961440926441492L, 281214063754719L};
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
   static final long[] skipMasks;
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
   int currentState = 0;
   int stackTop;
   int stepCount;
   int matchedPos;
   int matchedKind;

   private void pushCurrentState() {
      // Saves the current lexical state so that popState can return to it.
      this.lexStateStack.addElement(new Integer(this.currentState));
   }

   private void pushState(int lexState) {
      this.lexStateStack.addElement(new Integer(lexState));
   }

   private void popState() {
      // Restores the state saved most recently. On an empty stack, Vector.lastElement throws
      // NoSuchElementException.
      int lexState = ((Integer)this.lexStateStack.lastElement()).intValue();
      this.lexStateStack.setSize(this.lexStateStack.size() - 1);
      this.setLexicalState(lexState);
   }

   private void backupChars(int count) {
      this.charStream.backup(count);
   }

   /**
    * Starts the automaton in state 1, with the column count at 0.
    */
   private final int scanProcessingInstruction() {
      return this.moveNfaProcessingInstruction(1, 0);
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
   private final int moveNfaProcessingInstruction(int startState, int startCol) {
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
                  if (this.isNameStartChar(mid, high, low, bit, lowBit)) {
                     if (currentKind > 26) {
                        currentKind = 26;
                     }

                     this.markState(2);
                  }
                  break;
               case 2:
                  if (this.isNameChar(mid, high, low, bit, lowBit)) {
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
         // match replaces an earlier one. matchedPos holds the zero-based position of the last
         // matched character: 0 means a one-character match.
         if (currentKind != Integer.MAX_VALUE) {
            this.matchedKind = currentKind;
            this.matchedPos = startCol;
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

      // The number of characters examined, which can exceed matchedPos + 1 when states stayed
      // alive past the last accepting position.
      return startCol;
   }

   private final int scanOption() {
      return this.moveNfaOption(1, 0);
   }

   static {
      String[] lexStateNames = new String[]{"DEFAULT", "NAMESPACEDECL", "NAMESPACEKEYWORD", "ITEMTYPE", "OPERATOR", "XMLSPACE_DECL",
            "VARNAME", "EXPR_COMMENT", "URITOOPERATOR", "QNAME", "KINDTEST", "ORDERING_DECL", "NODE_DECL",
            "CLOSEKINDTEST", "PRAGMA", "OPTION", "OCCURRENCEINDICATOR", "REVALIDATE_DECL", "START_TAG", "END_TAG",
            "PROCESSING_INSTRUCTION", "QUOT_ATTRIBUTE_CONTENT", "ELEMENT_CONTENT", "APOS_ATTRIBUTE_CONTENT",
            "XQUERYVERSION", "PRAGMACONTENTS", "KINDTESTFORPI", "XML_COMMENT", "EXT_KEY",
            "PROCESSING_INSTRUCTION_CONTENT", "CDATA_SECTION"};
      tokenMasks = new long[]{-9156631167L, -1L, -1L, -4398046511105L, 239L};
      skipMasks = new long[]{458752L, 0L, 0L, 0L, 16L};
      long[] extraMask = new long[]{0L, 0L, 0L, 4398046511104L, 0L};
   }

  /**
   * Single-character tokens are accepted without running the NFA. Anything else goes through
   * moveNfaKindTest from state 9.
   */
  private final int scanKindTest() {
    switch (currentChar) {
      case 0x29:
        return acceptToken(0, 223);
      case 0x2a:
        return acceptToken(0, 224);
      case 0x40:
        return acceptToken(0, 227);
      case 0x7b:
        return acceptToken(0, 93);
      default:
        return moveNfaKindTest(9, 0);
    }
  }

  // Core NFA matcher: steps through characters one by one until no transition exists.

  private final int moveNfaKindTest(int startState, int curPos) {
    int startsAt = 0;
    // The stack is split into two halves of 31 slots. States for the current character are read
    // from one half while successors are pushed into the other, starting at 31 here because the
    // start state sits alone in slot 0.
    stackTop = 31;
    int index = 1;
    stateStack[0] = startState;
    int kind = 0x7fffffff;                                                // no match found yet in this sequence
    do {
      if (++stepCount == 0x7fffffff) {
        resetLookahead();
      }
      // Characters below 64 test bit c of a 64-bit mask. Characters 64 to 127 reuse the same bit
      // positions via c & 63 with separate masks. Wider characters go through the two-level lookup
      // below.
      if (currentChar < 64) {
        long bit = (1L << currentChar);
        do {
          switch (stateStack[--index]) {
            case 0:
            case 9:
              if ((0x100002600L & bit) == 0L) {
                break;
              }
              // A lower kind number wins when several states accept on the same character, so each
              // accept only ever lowers kind.
              if (kind > 18) {
                kind = 18;      // tab, newline, carriage return, space
              }
              markState(0);
              break;
            case 2:
              if ((0x100002600L & bit) != 0L) {
                addRange(0, 1);
              }
              break;
            case 3:
              if (currentChar == '(' && kind > 225) {
                kind = 225;
              }
              break;
            case 11:
              if ((0x100002600L & bit) != 0L) {
                addRange(5, 6);
              }
              break;
            case 12:
              if (currentChar == '(' && kind > 226) {
                kind = 226;
              }
              break;
            case 19:
              if (currentChar == '-') {
                stateStack[stackTop++] = 18;
              }
              break;
            case 27:
              if ((0x3ff600000000000L & bit) != 0L) {
                addRange(7, 8);
              }
              break;
            case 28:
              // A ':' after a name part moves to state 29, so a prefixed name only completes once
              // a name character follows the colon.
              if (currentChar == ':') {
                stateStack[stackTop++] = 29;
              }
              break;
            case 30:
              if ((0x3ff600000000000L & bit) == 0L) {
                break;
              }
              if (kind > 228) {
                kind = 228;
              }
              // State 30 loops on itself, so each further name character extends the kind 228
              // match by one.
              stateStack[stackTop++] = 30;
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      } else if (currentChar < 128) {
        long bit = (1L << (currentChar & 63));
        do {
          switch (stateStack[--index]) {
            case 1:
              if (currentChar == 't') {
                addRange(0, 1);
              }
              break;
            case 4:
              if (currentChar == 'n') {
                stateStack[stackTop++] = 1;
              }
              break;
            case 5:
              if (currentChar == 'e') {
                stateStack[stackTop++] = 4;
              }
              break;
            case 6:
              if (currentChar == 'm') {
                stateStack[stackTop++] = 5;
              }
              break;
            case 7:
              if (currentChar == 'e') {
                stateStack[stackTop++] = 6;
              }
              break;
            case 8:
              if (currentChar == 'l') {
                stateStack[stackTop++] = 7;
              }
              break;
            case 9:
              if ((0x7fffffe87fffffeL & bit) != 0L) {
                if (kind > 228) {
                  kind = 228;
                }
                markRange(9, 11);
              }
              // 's' starts the chain of states 24 down to 10 that spells out "chema-element". 'e'
              // starts the chain 8, 7, 6, 5, 4, 1 that spells out "lement".
              if (currentChar == 's') {
                stateStack[stackTop++] = 24;
              } else if (currentChar == 'e') {
                stateStack[stackTop++] = 8;
              }
              break;
            case 10:
              if (currentChar == 't') {
                addRange(5, 6);
              }
              break;
            case 13:
              if (currentChar == 'n') {
                stateStack[stackTop++] = 10;
              }
              break;
            case 14:
              if (currentChar == 'e') {
                stateStack[stackTop++] = 13;
              }
              break;
            case 15:
              if (currentChar == 'm') {
                stateStack[stackTop++] = 14;
              }
              break;
            case 16:
              if (currentChar == 'e') {
                stateStack[stackTop++] = 15;
              }
              break;
            case 17:
              if (currentChar == 'l') {
                stateStack[stackTop++] = 16;
              }
              break;
            case 18:
              if (currentChar == 'e') {
                stateStack[stackTop++] = 17;
              }
              break;
            case 20:
              if (currentChar == 'a') {
                stateStack[stackTop++] = 19;
              }
              break;
            case 21:
              if (currentChar == 'm') {
                stateStack[stackTop++] = 20;
              }
              break;
            case 22:
              if (currentChar == 'e') {
                stateStack[stackTop++] = 21;
              }
              break;
            case 23:
              if (currentChar == 'h') {
                stateStack[stackTop++] = 22;
              }
              break;
            case 24:
              if (currentChar == 'c') {
                stateStack[stackTop++] = 23;
              }
              break;
            case 25:
              if (currentChar == 's') {
                stateStack[stackTop++] = 24;
              }
              break;
            case 26:
              if ((0x7fffffe87fffffeL & bit) == 0L) {
                break;
              }
              if (kind > 228) {
                kind = 228;
              }
              markRange(9, 11);
              break;
            case 27:
              if ((0x7fffffe87fffffeL & bit) != 0L) {
                addPair(27, 28);
              }
              break;
            case 29:
            case 30:
              if ((0x7fffffe87fffffeL & bit) == 0L) {
                break;
              }
              if (kind > 228) {
                kind = 228;
              }
              markState(30);
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      } else {                                                // lookup for characters outside ASCII
        // Example: for c = 0x00E9, hiByte = 0, hiWord = 0, hiBit = 1L << 0, loWord = 233 >> 6 = 3,
        // and loBit = 1L << (233 & 63) = 1L << 41.
        int hiByte = (currentChar >> 8);
        int hiWord = (hiByte >> 6);
        long hiBit = (1L << (hiByte & 63));
        int loWord = ((currentChar & 255) >> 6);
        long loBit = (1L << (currentChar & 63));
        do {
          switch (stateStack[--index]) {
            case 9:
              if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                break;
              }
              if (kind > 228) {
                kind = 228;
              }
              markRange(9, 11);
              break;
            case 27:
              if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                addPair(27, 28);
              }
              break;
            case 29:
              if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                break;
              }
              if (kind > 228) {
                kind = 228;
              }
              markState(30);
              break;
            case 30:
              if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                break;
              }
              if (kind > 228) {
                kind = 228;
              }
              markState(30);
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      }
      // Record the longest match so far. matchedPos is the index of the last character of that
      // match, so it stays put when later characters extend no match.
      if (kind != 0x7fffffff) {
        matchedKind = kind;
        matchedPos = curPos;
        kind = 0x7fffffff;
      }
      curPos++;
      // Swap halves: the next round reads what was just pushed and pushes into the half just read.
      // If nothing was pushed, count equals the other half's start and the scan stops, returning
      // how many characters were read. Example: the first round reads slot 0 and pushes from 31;
      // with one state pushed, count is 32, startsAt becomes 31, and the next round reads slot 31
      // only.
      int count = index = stackTop;
      stackTop = startsAt;
      if (count == (startsAt = 31 - startsAt)) {
        return curPos;
      }
      // A read failure ends the scan like a dead end, so end of input still reports the longest
      // match already recorded.
      try {
        currentChar = charStream.readChar();
      } catch (IOException ex) {
        return curPos;
      }
    }
    while (true);
  }

  // Stop state for partial literal matches: none exist here.

  private static int noMatch(int pos) {
    // Every state gives -1, which matches no case in the scanner, so the scan started from it ends
    // after one round.
    switch (pos) {
      default:
        return -1;
    }
  }

  /**
   * Resumes at position 1 after a one-character lookahead found no longer token. With start state
   * -1 nothing is pushed, so the matchedKind preset by the caller is kept.
   */
  private final int continueMatch(int pos, long active0, long active1, long active2) {
    return scanWildcard(noMatch(pos), pos + 1);
  }

  // Punctuation and operator tokens: periods, slashes, commas.

  private final int matchPunct() {
    switch (currentChar) {
      // A comma is always a complete token, so no lookahead is needed.
      case 0x2c:
        return acceptToken(0, 135);
      case 0x2e:
        // Preset the single-character kind before peeking, so a lone '.' or '/' is still reported
        // when the next character does not extend it.
        matchedKind = 35;
        return matchDotOrSlash(0x400000000L, 0x0L);
      case 0x2f:
        matchedKind = 127;
        return matchDotOrSlash(0x0L, 0x4000000000000000L);
      default:
        return scanWildcard(1, 0);
    }
  }

  // Two-character lookahead: disambiguates . vs .. or / vs //

  private final int matchDotOrSlash(long active0, long active1) {
    try {
      currentChar = charStream.readChar();
    } catch (IOException ex) {
      // A read failure returns 1, leaving the preset kind for the single character.
      return 1;
    }
    // The masks say which second character is allowed: bit 0x400000000L lets '.' follow '.', and
    // bit 0x4000000000000000L lets '/' follow '/'.
    switch (currentChar) {
      case 0x2e:
        if ((active0 & 0x400000000L) != 0L) {
          return acceptToken(1, 34);
        }
        break;
      case 0x2f:
        if ((active1 & 0x4000000000000000L) != 0L) {
          return acceptToken(1, 126);
        }
        break;
      default:
        break;
    }
    return continueMatch(0, active0, active1, 0L);
  }

  private final int scanWildcard(int startState, int curPos) {
    int startsAt = 0;
    // Same double-buffer scheme with halves of 9 slots; startsAt alternates between 0 and 9.
    stackTop = 9;
    int index = 1;
    stateStack[0] = startState;
    int kind = 0x7fffffff;
    do {
      if (++stepCount == 0x7fffffff) {
        resetLookahead();
      }
      if (currentChar < 64) {
        long bit = (1L << currentChar);
        do {
          switch (stateStack[--index]) {
            case 0:
              if ((0x100002600L & bit) == 0L) {
                break;
              }
              kind = 18;
              markState(0);
              break;
            case 1:
              if ((0x100002600L & bit) != 0L) {
                if (kind > 18) {
                  kind = 18;
                }
                markState(0);
              } else if (currentChar == '*') {
                stateStack[stackTop++] = 6;
              }
              break;
            case 2:
              if ((0x3ff600000000000L & bit) != 0L) {
                addRange(0, 1);
              }
              break;
            case 3:
              if (currentChar == ':') {
                stateStack[stackTop++] = 4;
              }
              break;
            case 4:
              if (currentChar == '*' && kind > 36) {
                kind = 36;
              }
              break;
            case 5:
              if (currentChar == '*') {
                stateStack[stackTop++] = 6;
              }
              break;
            case 6:
              if (currentChar == ':') {
                stateStack[stackTop++] = 7;
              }
              break;
            case 8:
              if ((0x3ff600000000000L & bit) == 0L) {
                break;
              }
              if (kind > 40) {
                kind = 40;
              }
              stateStack[stackTop++] = 8;
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      } else if (currentChar < 128) {
        long bit = (1L << (currentChar & 63));
        do {
          switch (stateStack[--index]) {
            case 1:
            case 2:
              if ((0x7fffffe87fffffeL & bit) != 0L) {
                addPair(2, 3);
              }
              break;
            case 7:
            case 8:
              if ((0x7fffffe87fffffeL & bit) == 0L) {
                break;
              }
              if (kind > 40) {
                kind = 40;
              }
              markState(8);
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      } else {
        int hiByte = (currentChar >> 8);
        int hiWord = (hiByte >> 6);
        long hiBit = (1L << (hiByte & 63));
        int loWord = ((currentChar & 255) >> 6);
        long loBit = (1L << (currentChar & 63));
        do {
          switch (stateStack[--index]) {
            case 1:
              if (isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                addPair(2, 3);
              }
              break;
            case 2:
              if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                addPair(2, 3);
              }
              break;
            case 7:
              if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                break;
              }
              if (kind > 40) {
                kind = 40;
              }
              markState(8);
              break;
            case 8:
              if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                break;
              }
              if (kind > 40) {
                kind = 40;
              }
              markState(8);
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      }
      if (kind != 0x7fffffff) {
        matchedKind = kind;
        matchedPos = curPos;
        kind = 0x7fffffff;
      }
      curPos++;
      int count = index = stackTop;
      stackTop = startsAt;
      if (count == (startsAt = 9 - startsAt)) {
        return curPos;
      }
      try {
        currentChar = charStream.readChar();
      } catch (IOException ex) {
        return curPos;
      }
    }
    while (true);
  }

  private final int scanExtKey() {
    return scanPlainToken(0, 0);
  }

  private final int scanPlainToken(int startState, int curPos) {
    int startsAt = 0;
    // Same double-buffer scheme with halves of 5 slots; startsAt alternates between 0 and 5.
    stackTop = 5;
    int index = 1;
    stateStack[0] = startState;
    int kind = 0x7fffffff;
    do {
      if (++stepCount == 0x7fffffff) {
        resetLookahead();
      }
      if (currentChar < 64) {
        long bit = (1L << currentChar);
        do {
          switch (stateStack[--index]) {
            case 1:
              if ((0x3ff600000000000L & bit) != 0L) {
                addRange(12, 13);
              }
              break;
            case 2:
              if (currentChar == ':') {
                stateStack[stackTop++] = 3;
              }
              break;
            case 4:
              if ((0x3ff600000000000L & bit) == 0L) {
                break;
              }
              // Kind 254 covers a name with an optional prefix, and state 4 loops to extend it.
              if (kind > 254) {
                kind = 254;
              }
              stateStack[stackTop++] = 4;
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      } else if (currentChar < 128) {
        long bit = (1L << (currentChar & 63));
        do {
          switch (stateStack[--index]) {
            case 0:
              if ((0x7fffffe87fffffeL & bit) == 0L) {
                break;
              }
              if (kind > 254) {
                kind = 254;
              }
              markRange(14, 16);
              break;
            case 1:
              if ((0x7fffffe87fffffeL & bit) != 0L) {
                addPair(1, 2);
              }
              break;
            case 3:
            case 4:
              if ((0x7fffffe87fffffeL & bit) == 0L) {
                break;
              }
              if (kind > 254) {
                kind = 254;
              }
              markState(4);
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      } else {
        int hiByte = (currentChar >> 8);
        int hiWord = (hiByte >> 6);
        long hiBit = (1L << (hiByte & 63));
        int loWord = ((currentChar & 255) >> 6);
        long loBit = (1L << (currentChar & 63));
        do {
          switch (stateStack[--index]) {
            case 0:
              if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                break;
              }
              if (kind > 254) {
                kind = 254;
              }
              markRange(14, 16);
              break;
            case 1:
              if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                addPair(1, 2);
              }
              break;
            case 3:
              if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                break;
              }
              if (kind > 254) {
                kind = 254;
              }
              markState(4);
              break;
            case 4:
              if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                break;
              }
              if (kind > 254) {
                kind = 254;
              }
              markState(4);
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      }
      if (kind != 0x7fffffff) {
        matchedKind = kind;
        matchedPos = curPos;
        kind = 0x7fffffff;
      }
      curPos++;
      int count = index = stackTop;
      stackTop = startsAt;
      if (count == (startsAt = 5 - startsAt)) {
        return curPos;
      }
      try {
        currentChar = charStream.readChar();
      } catch (IOException ex) {
        return curPos;
      }
    }
    while (true);
  }

  // A partial '(' or ':' falls back to kind 260.

  private final int stopExprComment(int pos, long active0) {
    switch (pos) {
      case 0:
        // 0x30000L covers both the '(' mask and the ':' mask, so either lone character becomes
        // kind 260.
        if ((active0 & 0x30000L) != 0L) {
          matchedKind = 260;
          return -1;
        }
        return -1;
      default:
        return -1;
    }
  }

  private final int advanceAfterReject(int pos, long active0) {
    return moveNfaExprComment(stopExprComment(pos, active0), pos + 1);
  }

  // '(:' and ':)' versus single characters

  private final int matchParenOrColon() {
    switch (currentChar) {
      case 0x28:
        return matchBracketOrColon(0x10000L);
      case 0x3a:
        return matchBracketOrColon(0x20000L);
      default:
        return moveNfaExprComment(0, 0);
    }
  }

  // Second-character lookahead: peeks next char to confirm '(:' or ':)'

  private final int matchBracketOrColon(long active0) {
    try {
      currentChar = charStream.readChar();
    } catch (IOException ex) {
      // Called only for its effect on matchedKind, so a '(' or ':' at end of input is still
      // reported as kind 260 and the call returns 1.
      stopExprComment(0, active0);
      return 1;
    }
    switch (currentChar) {
      case 0x29:
        // '(' passes 0x10000L and ':' passes 0x20000L, so only "(:" yields kind 16 and only ":)"
        // yields kind 17.
        if ((active0 & 0x20000L) != 0L) {
          return acceptToken(1, 17);
        }
        break;
      case 0x3a:
        if ((active0 & 0x10000L) != 0L) {
          return acceptToken(1, 16);
        }
        break;
      default:
        break;
    }
    // Any other second character sets kind 260 for the first one, then runs moveNfaExprComment from
    // state -1 at position 1, which stops after one round.
    return advanceAfterReject(0, active0);
  }

  private final int moveNfaExprComment(int startState, int curPos) {
    int startsAt = 0;
    // Halves of one slot each. State 0 never pushes a successor, so this scan always stops after
    // one character.
    stackTop = 1;
    int index = 1;
    stateStack[0] = startState;
    int kind = 0x7fffffff;
    do {
      if (++stepCount == 0x7fffffff) {
        resetLookahead();
      }
      if (currentChar < 64) {
        long bit = (1L << currentChar);
        do {
          switch (stateStack[--index]) {
            case 0:
              if ((~0xffffd9ffL & bit) != 0L) {
                kind = 260;
              }
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      } else if (currentChar < 128) {
        do {
          switch (stateStack[--index]) {
            case 0:
              // Every character from 64 to 127 qualifies as kind 260.
              kind = 260;
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      } else {
        int hiByte = (currentChar >> 8);
        int hiWord = (hiByte >> 6);
        long hiBit = (1L << (hiByte & 63));
        int loWord = ((currentChar & 255) >> 6);
        long loBit = (1L << (currentChar & 63));
        do {
          switch (stateStack[--index]) {
            case 0:
              if (isXmlChar(hiByte, hiWord, loWord, hiBit, loBit) && kind > 260) {
                kind = 260;
              }
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      }
      if (kind != 0x7fffffff) {
        matchedKind = kind;
        matchedPos = curPos;
        kind = 0x7fffffff;
      }
      curPos++;
      int count = index = stackTop;
      stackTop = startsAt;
      if (count == (startsAt = 1 - startsAt)) {
        return curPos;
      }
      try {
        currentChar = charStream.readChar();
      } catch (IOException ex) {
        return curPos;
      }
    }
    while (true);
  }

  // Stop state for partial literal matches in the second scanner: none exist here.

  private static int noMatchItemType(int pos) {
    switch (pos) {
      default:
        return -1;
    }
  }

  private final int advanceAfterNoMatch(int pos, long active0, long active1, long active2) {
    return moveNfaItemType(noMatchItemType(pos), pos + 1);
  }

  // Tokens for '$', ';', '(#' and '(:'

  private final int matchDollarOrSemicolon() {
    switch (currentChar) {
      case 0x24:
        return acceptToken(0, 49);
      case 0x28:
        // '(' may be followed by '#' (kind 131, allowed by 0x8L) or ':' (kind 16, allowed by
        // 0x10000L).
        return matchHashOrColon(0x10000L, 0x8L);
      case 0x3b:
        return acceptToken(0, 125);
      default:
        return moveNfaItemType(11, 0);
    }
  }

  private final int matchHashOrColon(long active0, long active2) {
    try {
      currentChar = charStream.readChar();
    } catch (IOException ex) {
      return 1;
    }
    switch (currentChar) {
      case 0x23:
        if ((active2 & 0x8L) != 0L) {
          return acceptToken(1, 131);
        }
        break;
      case 0x3a:
        if ((active0 & 0x10000L) != 0L) {
          return acceptToken(1, 16);
        }
        break;
      default:
        break;
    }
    // Any other second character starts moveNfaItemType from state -1 at position 1.
    return advanceAfterNoMatch(0, active0, 0L, active2);
  }

    /**
     * Runs the state machine from the given start state over the input,
     * recording the best match found; returns the position after the last
     * character consumed.
     */
    private final int moveNfaItemType(int state, int offset)
    {
        int startDepSymCount = 0;
        // Successor states are pushed from slot 144 upward, while the current set is read downward
        // from depSymCount to startDepSymCount. The two halves trade roles after every character.
        this.stackTop = (144);
        // The single start state sits in slot 0, so the first pass reads only stateStack[0].
        int depSymCount = 1;
        stateStack[0] = state;
        // Integer.MAX_VALUE means no state has accepted at the current character yet.
        int kind = Integer.MAX_VALUE;
        for (;;)
        {
            // When the per-character counter reaches Integer.MAX_VALUE, resetLookahead runs before
            // this character is processed.
            if (++this.stepCount == Integer.MAX_VALUE)
                resetLookahead();
            
            // Characters are handled in three bands. Below 64 the bit index is the code itself.
            // From 64 to 127 the low six bits are used. From 128 up, only isNameStartChar and
            // isNameChar decide.
            if (this.currentChar < 64) 
            {
                long bit = 1L << this.currentChar;
                do
                {
                    // Each pass pops every state of the current set. A state with no case here, or
                    // whose test fails, does not survive this character.
                    switch(stateStack[--depSymCount])
                    {
                    case 0:
                    case 11:
                        // 0x100002600L has bits 9, 10, 13 and 32 set: tab, line feed, carriage
                        // return and space. Whitespace from start state 11 or from loop state 0
                        // yields kind 18 and keeps state 0 live for more whitespace. continue
                        // jumps to the loop test, which drops the state without a match.
                        if ((0x100002600L & bit) == 0L)
                            continue;
                        // Several live states can accept at the same character. The "kind > n"
                        // guard keeps the smallest kind number among them, so at equal length the
                        // lower kind wins.
                        if (kind > 18)
                            kind = 18;
                        markState(0);
                    break;
                    case 2: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(0, 1);
                    break;
                    case 3: 
                        // Each keyword chain ends in a pair of states. One accepts '(' with the
                        // keyword's kind. The other re-enters the same addRange on whitespace, so
                        // whitespace may sit between the keyword and the parenthesis. The '(' is
                        // part of the token.
                        if (this.currentChar == 40 && kind > 215)
                            kind = 215;
                     break;
                    case 13: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(17, 18);
                     break;
                    case 14: 
                        if (this.currentChar == 40 && kind > 217)
                            kind = 217;
                     break;
                    case 22: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(19, 20);
                     break;
                    case 23: 
                        if (this.currentChar == 40 && kind > 218)
                            kind = 218;
                     break;
                    case 28: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(21, 22);
                     break;
                    case 29: 
                        if (this.currentChar == 40 && kind > 219)
                            kind = 219;
                     break;
                    case 34: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(23, 24);
                     break;
                    case 35: 
                        if (this.currentChar == 40 && kind > 220)
                            kind = 220;
                     break;
                    case 46: 
                        if (this.currentChar == 45)
                            stateStack[this.stackTop++] = 45;
                     break;
                    case 58: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(25, 26);
                     break;
                    case 59: 
                        if (this.currentChar == 40 && kind > 221)
                            kind = 221;
                     break;
                    case 63: 
                        if (this.currentChar == 45)
                            stateStack[this.stackTop++] = 62;
                     break;
                    case 73: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(27, 28);
                     break;
                    // After "item", '(' enables states 75 and 76. State 75 stays on whitespace and
                    // state 76 accepts ')' as kind 222. The whole "item()", with optional inner
                    // whitespace, is therefore one token.
                    case 74: 
                        if (this.currentChar == 40)
                            addPair(75, 76);
                     break;
                    case 75: 
                        if ((0x100002600L & bit) != 0L)
                            addPair(75, 76);
                     break;
                    case 76: 
                        if (this.currentChar == 41 && kind > 222)
                            kind = 222;
                     break;
                    // 0x3ff600000000000L covers '-', '.' and the digits 0 to 9. These may continue
                    // a name but never start one; state 11 has no case for them in this band.
                    case 81: 
                        if ((0x3ff600000000000L & bit) != 0L)
                            addRange(29, 30);
                     break;
                    // A ':' after a name part moves to state 83, which requires a name-start
                    // character. A prefix must therefore be followed by a local part before kind
                    // 10 is reported again.
                    case 82: 
                        if (this.currentChar == 58)
                            stateStack[this.stackTop++] = 83;
                     break;
                    case 84: 
                        // State 84 loops over name characters, and each extra character extends
                        // the kind 10 match by one.
                        if ((0x3ff600000000000L & bit) == 0L)
                            continue;
                        if (kind > 10)
                            kind = 10;
                        stateStack[this.stackTop++] = 84;
                    break;
                    case 87: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(31, 32);
                     break;
                    case 88: 
                        // Same shape as states 74 to 76: after "empty-sequence", '(' with optional
                        // whitespace and ')' gives kind 212.
                        if (this.currentChar == 40)
                            addPair(89, 90);
                     break;
                    case 89: 
                        if ((0x100002600L & bit) != 0L)
                            addPair(89, 90);
                     break;
                    case 90: 
                        if (this.currentChar == 41 && kind > 212)
                            kind = 212;
                     break;
                    case 98: 
                        if (this.currentChar == 45)
                            stateStack[this.stackTop++] = 97;
                     break;
                    case 104: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(33, 34);
                     break;
                    case 105: 
                        if (this.currentChar == 40 && kind > 213)
                            kind = 213;
                     break;
                    case 113: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(35, 36);
                     break;
                    case 114: 
                        if (this.currentChar == 40 && kind > 214)
                            kind = 214;
                     break;
                    case 121: 
                        if (this.currentChar == 45)
                            stateStack[this.stackTop++] = 120;
                     break;
                    case 128: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(37, 38);
                     break;
                    case 129: 
                        if (this.currentChar == 40 && kind > 216)
                            kind = 216;
                     break;
                    case 138: 
                        if (this.currentChar == 45)
                            stateStack[this.stackTop++] = 137;
                     break;
                     default : 
                     break;
                    }
                }
                while(depSymCount != startDepSymCount);
            }
            else if (this.currentChar < 128)
            {
                // 0x7fffffe87fffffeL over codes 64 to 127 covers 'A' to 'Z', '_' and 'a' to 'z'.
                long bit = 1L << (this.currentChar & 63);
                do
                {
                    switch(stateStack[--depSymCount])
                    {
                    case 1: 
                        // States 10 down to 1 spell "ttribute" after the leading 'a'. The closing
                        // 'e' hands over to the whitespace and '(' states through addRange(0, 1).
                        if (this.currentChar == 101)
                            addRange(0, 1);
                     break;
                    case 4: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 1;
                     break;
                    case 5: 
                        if (this.currentChar == 117)
                            stateStack[this.stackTop++] = 4;
                     break;
                    case 6: 
                        if (this.currentChar == 98)
                            stateStack[this.stackTop++] = 5;
                     break;
                    case 7: 
                        if (this.currentChar == 105)
                            stateStack[this.stackTop++] = 6;
                     break;
                    case 8: 
                        if (this.currentChar == 114)
                            stateStack[this.stackTop++] = 7;
                     break;
                    case 9: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 8;
                     break;
                    case 10: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 9;
                     break;
                    case 11: 
                        // Start state. A letter or '_' begins a name as kind 10. The keyword
                        // chains below run in parallel with it, so a keyword only wins when its
                        // longer form ending in '(' or ')' is reached.
                        if ((0x7fffffe87fffffeL & bit) != 0L)
                        {
                            if (kind > 10)
                                kind = 10;
                            markRange(39, 41);
                        }
                        // The chains start as follows: 'a' for attribute, 'c' for comment, 't' for
                        // text, 'n' for node, 'd' for document-node, 'p' for
                        // processing-instruction and 'i' for item. 'e' and 's' go through addRange
                        // rather than a single state.
                        if (this.currentChar == 115)
                            addRange(42, 43);
                        else if (this.currentChar == 101)
                            addRange(44, 45);
                        else if (this.currentChar == 105)
                            stateStack[this.stackTop++] = 78;
                        else if (this.currentChar == 100)
                            stateStack[this.stackTop++] = 70;
                        else if (this.currentChar == 112)
                            stateStack[this.stackTop++] = 55;
                        else if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 31;
                        else if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 25;
                        else if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 19;
                        else if (this.currentChar == 97)
                            stateStack[this.stackTop++] = 10;
                     break;
                    case 12: 
                        if (this.currentChar == 116)
                            addRange(17, 18);
                     break;
                    case 15: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 12;
                     break;
                    case 16: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 15;
                     break;
                    case 17: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 16;
                     break;
                    case 18: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 17;
                     break;
                    case 19: 
                        if (this.currentChar == 111)
                            stateStack[this.stackTop++] = 18;
                     break;
                    case 20: 
                        if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 19;
                     break;
                    case 21: 
                        if (this.currentChar == 116)
                            addRange(19, 20);
                     break;
                    case 24: 
                        if (this.currentChar == 120)
                            stateStack[this.stackTop++] = 21;
                     break;
                    case 25: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 24;
                     break;
                    case 26: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 25;
                     break;
                    case 27: 
                        if (this.currentChar == 101)
                            addRange(21, 22);
                     break;
                    case 30: 
                        if (this.currentChar == 100)
                            stateStack[this.stackTop++] = 27;
                     break;
                    case 31: 
                        if (this.currentChar == 111)
                            stateStack[this.stackTop++] = 30;
                     break;
                    case 32: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 31;
                     break;
                    case 33: 
                        if (this.currentChar == 110)
                            addRange(23, 24);
                     break;
                    case 36: 
                        if (this.currentChar == 111)
                            stateStack[this.stackTop++] = 33;
                     break;
                    case 37: 
                        if (this.currentChar == 105)
                            stateStack[this.stackTop++] = 36;
                     break;
                    case 38: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 37;
                     break;
                    case 39: 
                        if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 38;
                     break;
                    case 40: 
                        if (this.currentChar == 117)
                            stateStack[this.stackTop++] = 39;
                     break;
                    case 41: 
                        if (this.currentChar == 114)
                            stateStack[this.stackTop++] = 40;
                     break;
                    case 42: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 41;
                     break;
                    case 43: 
                        if (this.currentChar == 115)
                            stateStack[this.stackTop++] = 42;
                     break;
                    case 44: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 43;
                     break;
                    case 45: 
                        if (this.currentChar == 105)
                            stateStack[this.stackTop++] = 44;
                     break;
                    // States 47 and 46 end "processing" and require a '-' before "instruction"
                    // continues in states 45 down to 33.
                    case 47: 
                        if (this.currentChar == 103)
                            stateStack[this.stackTop++] = 46;
                     break;
                    case 48: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 47;
                     break;
                    case 49: 
                        if (this.currentChar == 105)
                            stateStack[this.stackTop++] = 48;
                     break;
                    case 50: 
                        if (this.currentChar == 115)
                            stateStack[this.stackTop++] = 49;
                     break;
                    case 51: 
                        if (this.currentChar == 115)
                            stateStack[this.stackTop++] = 50;
                     break;
                    case 52: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 51;
                     break;
                    case 53: 
                        if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 52;
                     break;
                    case 54: 
                        if (this.currentChar == 111)
                            stateStack[this.stackTop++] = 53;
                     break;
                    case 55: 
                        if (this.currentChar == 114)
                            stateStack[this.stackTop++] = 54;
                     break;
                    case 56: 
                        if (this.currentChar == 112)
                            stateStack[this.stackTop++] = 55;
                     break;
                    case 57: 
                        if (this.currentChar == 101)
                            addRange(25, 26);
                     break;
                    case 60: 
                        if (this.currentChar == 100)
                            stateStack[this.stackTop++] = 57;
                     break;
                    case 61: 
                        if (this.currentChar == 111)
                            stateStack[this.stackTop++] = 60;
                     break;
                    case 62: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 61;
                     break;
                    // State 63 requires the '-' between "document" and "node".
                    case 64: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 63;
                     break;
                    case 65: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 64;
                     break;
                    case 66: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 65;
                     break;
                    case 67: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 66;
                     break;
                    case 68: 
                        if (this.currentChar == 117)
                            stateStack[this.stackTop++] = 67;
                     break;
                    case 69: 
                        if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 68;
                     break;
                    case 70: 
                        if (this.currentChar == 111)
                            stateStack[this.stackTop++] = 69;
                     break;
                    case 71: 
                        if (this.currentChar == 100)
                            stateStack[this.stackTop++] = 70;
                     break;
                    case 72: 
                        if (this.currentChar == 109)
                            addRange(27, 28);
                     break;
                    case 77: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 72;
                     break;
                    case 78: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 77;
                     break;
                    case 79: 
                        if (this.currentChar == 105)
                            stateStack[this.stackTop++] = 78;
                     break;
                    case 80: 
                        // A name start that is not the first character of a token extends the name
                        // through markRange(39, 41), like the start state.
                        if ((0x7fffffe87fffffeL & bit) == 0L)
                            continue;
                        if (kind > 10)
                            kind = 10;
                        markRange(39, 41);
                    break;
                    case 81: 
                        if ((0x7fffffe87fffffeL & bit) != 0L)
                            addPair(81, 82);
                     break;
                    // State 83 (after ':') and state 84 (inside the local part) both accept
                    // letters and '_' here. Digits, '-' and '.' are accepted only by state 84, in
                    // the lower band.
                    case 83: 
                    case 84: 
                        if ((0x7fffffe87fffffeL & bit) == 0L)
                            continue;
                        if (kind > 10)
                            kind = 10;
                        markState(84);
                    break;
                    case 85: 
                        if (this.currentChar == 101)
                            addRange(44, 45);
                     break;
                    case 86: 
                        if (this.currentChar == 101)
                            addRange(31, 32);
                     break;
                    case 91: 
                        if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 86;
                     break;
                    case 92: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 91;
                     break;
                    case 93: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 92;
                     break;
                    case 94: 
                        if (this.currentChar == 117)
                            stateStack[this.stackTop++] = 93;
                     break;
                    case 95: 
                        if (this.currentChar == 113)
                            stateStack[this.stackTop++] = 94;
                     break;
                    case 96: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 95;
                     break;
                    case 97: 
                        if (this.currentChar == 115)
                            stateStack[this.stackTop++] = 96;
                     break;
                    case 99: 
                        if (this.currentChar == 121)
                            stateStack[this.stackTop++] = 98;
                     break;
                    case 100: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 99;
                     break;
                    case 101: 
                        if (this.currentChar == 112)
                            stateStack[this.stackTop++] = 100;
                     break;
                    case 102: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 101;
                     break;
                    case 103: 
                        if (this.currentChar == 116)
                            addRange(33, 34);
                     break;
                    case 106: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 103;
                     break;
                    case 107: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 106;
                     break;
                    // States 110 down to 103 spell "lement" and lead to kind 213. States 102 down
                    // to 86 spell "mpty-sequence" and lead to kind 212.
                    case 108: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 107;
                     break;
                    case 109: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 108;
                     break;
                    case 110: 
                        if (this.currentChar == 108)
                            stateStack[this.stackTop++] = 109;
                     break;
                    case 111: 
                        if (this.currentChar == 115)
                            addRange(42, 43);
                     break;
                    case 112: 
                        if (this.currentChar == 116)
                            addRange(35, 36);
                     break;
                    case 115: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 112;
                     break;
                    case 116: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 115;
                     break;
                    // States 126 down to 112 spell "chema-element" and lead to kind 214.
                    case 117: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 116;
                     break;
                    case 118: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 117;
                     break;
                    case 119: 
                        if (this.currentChar == 108)
                            stateStack[this.stackTop++] = 118;
                     break;
                    case 120: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 119;
                     break;
                    case 122: 
                        if (this.currentChar == 97)
                            stateStack[this.stackTop++] = 121;
                     break;
                    case 123: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 122;
                     break;
                    case 124: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 123;
                     break;
                    case 125: 
                        if (this.currentChar == 104)
                            stateStack[this.stackTop++] = 124;
                     break;
                    case 126: 
                        if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 125;
                     break;
                    case 127: 
                        if (this.currentChar == 101)
                            addRange(37, 38);
                     break;
                    case 130: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 127;
                     break;
                    case 131: 
                        if (this.currentChar == 117)
                            stateStack[this.stackTop++] = 130;
                     break;
                    case 132: 
                        if (this.currentChar == 98)
                            stateStack[this.stackTop++] = 131;
                     break;
                    case 133: 
                        if (this.currentChar == 105)
                            stateStack[this.stackTop++] = 132;
                     break;
                    case 134: 
                        if (this.currentChar == 114)
                            stateStack[this.stackTop++] = 133;
                     break;
                    case 135: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 134;
                     break;
                    case 136: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 135;
                     break;
                    case 137: 
                        if (this.currentChar == 97)
                            stateStack[this.stackTop++] = 136;
                     break;
                    // States 143 down to 127 spell "chema-attribute" and lead to kind 216.
                    case 139: 
                        if (this.currentChar == 97)
                            stateStack[this.stackTop++] = 138;
                     break;
                    case 140: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 139;
                     break;
                    case 141: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 140;
                     break;
                    case 142: 
                        if (this.currentChar == 104)
                            stateStack[this.stackTop++] = 141;
                     break;
                    case 143: 
                        if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 142;
                     break;
                     default : 
                     break;
                    }
                }
                while(depSymCount != startDepSymCount);
            }
            else
            {
                // Above 127 the character is split into a high byte and a low byte, each given as
                // a 64-bit word index and a bit, for the name-character tests. Example: U+00E9
                // (233) gives highByte 0, highGroup 0, lowGroup 3 and lowBit 1L << 41.
                int lowGroup = (this.currentChar & 0xff) >> 6;
                int highByte = this.currentChar >> 8;
                int highGroup = highByte >> 6;
                long lowBit = 1L << (this.currentChar & 63);
                long highBit = 1L << (highByte & 63);
                do
                {
                    switch(stateStack[--depSymCount])
                    {
                    case 11: 
                        // Only name states have cases in this band. Every keyword and whitespace
                        // state dies on a character from 128 up.
                        if (!isNameStartChar(highByte, highGroup, lowGroup, highBit, lowBit))
                            continue;
                        if (kind > 10)
                            kind = 10;
                        markRange(39, 41);
                    break;
                    case 81: 
                        if (isNameChar(highByte, highGroup, lowGroup, highBit, lowBit))
                            addPair(81, 82);
                     break;
                    case 83: 
                        if (!isNameStartChar(highByte, highGroup, lowGroup, highBit, lowBit))
                            continue;
                        if (kind > 10)
                            kind = 10;
                        markState(84);
                    break;
                    case 84: 
                        if (!isNameChar(highByte, highGroup, lowGroup, highBit, lowBit))
                            continue;
                        if (kind > 10)
                            kind = 10;
                        markState(84);
                    break;
                     default : 
                     break;
                    }
                }
                while(depSymCount != startDepSymCount);
            }
            // A match at this character replaces any earlier one, so the longest accepted prefix
            // wins over a lower kind seen before it. For example, "attribute(" ends as kind 215 at
            // the parenthesis, even though the name states already set kind 10 at the final 'e'.
            if (kind != Integer.MAX_VALUE)
            {
                this.matchedKind = kind;
                // matchedPos takes offset before the increment below, so it records the
                // position of the character that completed the match. kind is then reset so the
                // next position starts with no match.
                this.matchedPos = offset;
                kind = Integer.MAX_VALUE;
            }
            // offset counts the characters processed. The value returned is one past the last
            // character examined.
            ++offset;
            // Swap the two halves of stateStack. The states just pushed become the set for the
            // next character, and stackTop moves back to the half just drained so the next
            // successors land there. Example: the first set is slot 0 and two successors were
            // pushed at 144 and 145. Then depSymCount becomes 146, stackTop becomes 0 and
            // startDepSymCount becomes 144. If nothing was pushed, depSymCount equals the new
            // start and the scan stops.
            if ((depSymCount = this.stackTop) == (startDepSymCount = 144 - (this.stackTop = startDepSymCount)))
                return offset;
            try
            {
                // The next character is read only while some state is still live. The scan
                // therefore never consumes a character beyond the one on which the automaton died.
                this.currentChar = this.charStream.readChar();
            }
            catch(IOException ex)
            {
                // A read failure ends the scan just like running out of states. Whatever is
                // already in matchedKind and matchedPos stays as the result.
                return offset;
            }
        }
    }

    private final int stopStringLiteralDfaElementContent(int pos, long active) {
        // On a failed literal, this decides what the characters already read still count as. It
        // returns the NFA state to resume from, or -1 for none. Here it is -1 in every case, and
        // only matchedKind and matchedPos are changed.
        switch (pos) {
            case 0:
                if ((active & 0x800000000000000L) != 0L) {
                    matchedKind = 259;
                    return -1;
                }
                return -1;
            case 1:
                if ((active & 0x800000000000000L) != 0L) {
                    // The guard keeps a match already recorded beyond position 0 from being cut
                    // back to a single character.
                    if (matchedPos == 0) {
                        matchedKind = 259;
                        matchedPos = 0;
                    }
                    return -1;
                }
                return -1;
            default:
                return -1;
        }
    }

    private final int startNfaElementContent(int pos, long active0, long active1, long active2, long active3) {
        // pos + 1 is the number of characters already read, so the NFA continues counting from
        // there.
        return moveNfaElementContent(stopStringLiteralDfaElementContent(pos, active3), pos + 1);
    }

    /**
     * Setting matchedKind before reading on lets '<' (249) and '{' (242) stand alone when the next
     * character extends nothing. '}' records nothing here, so a lone '}' gets its kind (259) from
     * stopStringLiteralDfaElementContent.
     */
    private final int moveStringLiteralDfa0ElementContent() {
        switch (currentChar) {
            case '<':
                matchedKind = 249;
                return moveStringLiteralDfa1ElementContent(135107988821114880L);
            case '{':
                matchedKind = 242;
                return moveStringLiteralDfa1ElementContent(288230376151711744L);
            case '}':
                return moveStringLiteralDfa1ElementContent(576460752303423488L);
            default:
                // No literal starts with this character, so the NFA starts from state 0 at
                // position 0.
                return moveNfaElementContent(0, 0);
        }
    }

    /**
     * Each set bit in active is one literal that the characters read so far still allow.
     */
    private final int moveStringLiteralDfa1ElementContent(long active) {
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            // This is called for its effect on matchedKind and matchedPos. The value returned is
            // the count of characters consumed when input ran out.
            stopStringLiteralDfaElementContent(0, active);
            return 1;
        }
        switch (currentChar) {
            case '!':
                // This carries on only if '<' opened the token. After '{' or '}' the masks share
                // no bit, so the next step falls back to the NFA.
                return moveStringLiteralDfa2ElementContent(active, 90071992547409920L);
            case '/':
                if ((active & 0x20000000000000L) != 0L) {
                    return acceptToken(1, 245);
                }
                break;
            case '?':
                if ((active & 0x80000000000000L) != 0L) {
                    return acceptToken(1, 247);
                }
                break;
            case '{':
                if ((active & 0x400000000000000L) != 0L) {
                    return acceptToken(1, 250);
                }
                break;
            case '}':
                if ((active & 0x800000000000000L) != 0L) {
                    return acceptToken(1, 251);
                }
                break;
            default:
                break;
        }
        // No two-character literal completed, so fall back with the candidates left after the
        // first character.
        return startNfaElementContent(0, 0L, 0L, 0L, active);
    }

    private final int moveStringLiteralDfa2ElementContent(long old, long active) {
        long matched;
        // Only the literals in both sets stay possible. If none do, the NFA resumes one position
        // back with the previous candidate set.
        if ((matched = active & old) == 0L) {
            return startNfaElementContent(0, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            stopStringLiteralDfaElementContent(1, matched);
            return 2;
        }
        switch (currentChar) {
            case '-':
                return moveStringLiteralDfa3ElementContent(matched, 18014398509481984L);
            case '[':
                return moveStringLiteralDfa3ElementContent(matched, 72057594037927936L);
            default:
                return startNfaElementContent(1, 0L, 0L, 0L, matched);
        }
    }

    private final int moveStringLiteralDfa3ElementContent(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaElementContent(1, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            stopStringLiteralDfaElementContent(2, matched);
            return 3;
        }
        switch (currentChar) {
            case '-':
                if ((matched & 0x40000000000000L) != 0L) {
                    return acceptToken(3, 246);
                }
                break;
            case 'C':
                return moveStringLiteralDfa4ElementContent(matched, 72057594037927936L);
            default:
                break;
        }
        return startNfaElementContent(2, 0L, 0L, 0L, matched);
    }

    private final int moveStringLiteralDfa4ElementContent(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaElementContent(2, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            stopStringLiteralDfaElementContent(3, matched);
            return 4;
        }
        switch (currentChar) {
            case 'D':
                return moveStringLiteralDfa5ElementContent(matched, 72057594037927936L);
            default:
                return startNfaElementContent(3, 0L, 0L, 0L, matched);
        }
    }

    private final int moveStringLiteralDfa5ElementContent(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaElementContent(3, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            stopStringLiteralDfaElementContent(4, matched);
            return 5;
        }
        switch (currentChar) {
            case 'A':
                return moveStringLiteralDfa6ElementContent(matched, 72057594037927936L);
            default:
                return startNfaElementContent(4, 0L, 0L, 0L, matched);
        }
    }

    private final int moveStringLiteralDfa6ElementContent(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaElementContent(4, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            stopStringLiteralDfaElementContent(5, matched);
            return 6;
        }
        switch (currentChar) {
            case 'T':
                return moveStringLiteralDfa7ElementContent(matched, 72057594037927936L);
            default:
                return startNfaElementContent(5, 0L, 0L, 0L, matched);
        }
    }

    private final int moveStringLiteralDfa7ElementContent(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaElementContent(5, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            stopStringLiteralDfaElementContent(6, matched);
            return 7;
        }
        switch (currentChar) {
            case 'A':
                return moveStringLiteralDfa8ElementContent(matched, 72057594037927936L);
            default:
                return startNfaElementContent(6, 0L, 0L, 0L, matched);
        }
    }

    private final int moveStringLiteralDfa8ElementContent(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaElementContent(6, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            stopStringLiteralDfaElementContent(7, matched);
            return 8;
        }
        switch (currentChar) {
            case '[':
                if ((matched & 0x100000000000000L) != 0L) {
                    return acceptToken(8, 248);
                }
                break;
            default:
                break;
        }
        return startNfaElementContent(7, 0L, 0L, 0L, matched);
    }

    /** Runs the NFA from {@code startState}; returns the position after the longest match. */
    private final int moveNfaElementContent(int startState, int curPos) {
        int startsAt = 0;
        stackTop = 21;
        int i = 1;
        stateStack[0] = startState;
        int kind = Integer.MAX_VALUE;
        while (true) {
            if (++stepCount == Integer.MAX_VALUE) {
                resetLookahead();
            }
            // Characters below 64 index a long directly, and 64 to 127 use their low six bits.
            // Larger characters go through isXmlChar with the 256-bit tables.
            if (currentChar < '@') {
                long charBit = 1L << currentChar;
                do {
                    switch (stateStack[--i]) {
                        case 0:
                            // The `kind > N` test keeps the smallest kind number accepted in this
                            // round, so the lower number wins when two states accept the same
                            // text.
                            if ((~0xffffd9ffL & charBit) != 0L && kind > 259) {
                                kind = 259;
                            }
                            if (currentChar == '&') {
                                // Each '&' test stands on its own. Both the single state and the
                                // addRange range are queued for the next character.
                                stateStack[stackTop++] = 14;
                            }
                            if (currentChar == '&') {
                                addRange(46, 49);
                            }
                            break;
                        case 2:
                            if (currentChar == ';' && kind > 28) {
                                kind = 28;
                            }
                            break;
                        case 14:
                            if (currentChar == '#') {
                                addPair(15, 17);
                            }
                            break;
                        case 15:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                addPair(15, 16);
                            }
                            break;
                        case 16:
                            if (currentChar == ';' && kind > 30) {
                                kind = 30;
                            }
                            break;
                        case 18:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                addPair(18, 16);
                            }
                            break;
                        case 19:
                            if (currentChar == '&') {
                                stateStack[stackTop++] = 14;
                            }
                            break;
                        case 20:
                            if ((~0xffffd9ffL & charBit) != 0L && kind > 259) {
                                kind = 259;
                            }
                            break;
                        default:
                            break;
                    }
                } while (i != startsAt);
            } else if (currentChar < '\u0080') {
                // For example, 'a' (97) gives charBit = 1L << (97 & 63) = 1L << 33.
                long charBit = 1L << (currentChar & 0x3f);
                do {
                    switch (stateStack[--i]) {
                        case 0:
                            if (kind > 259) {
                                kind = 259;
                            }
                            break;
                        case 1:
                            if (currentChar == 't') {
                                markState(2);
                            }
                            break;
                        case 3:
                            if (currentChar == 'l') {
                                markState(1);
                            }
                            break;
                        case 4:
                            if (currentChar == 'g') {
                                markState(1);
                            }
                            break;
                        case 5:
                            if (currentChar == 'o') {
                                markState(1);
                            }
                            break;
                        case 6:
                            if (currentChar == 'u') {
                                stateStack[stackTop++] = 5;
                            }
                            break;
                        case 7:
                            if (currentChar == 'q') {
                                stateStack[stackTop++] = 6;
                            }
                            break;
                        case 8:
                            if (currentChar == 'a') {
                                addRange(50, 51);
                            }
                            break;
                        case 9:
                            if (currentChar == 'p') {
                                markState(2);
                            }
                            break;
                        case 10:
                            if (currentChar == 'm') {
                                stateStack[stackTop++] = 9;
                            }
                            break;
                        case 11:
                            if (currentChar == 's') {
                                markState(2);
                            }
                            break;
                        case 12:
                            if (currentChar == 'o') {
                                stateStack[stackTop++] = 11;
                            }
                            break;
                        case 13:
                            if (currentChar == 'p') {
                                stateStack[stackTop++] = 12;
                            }
                            break;
                        case 17:
                            if (currentChar == 'x') {
                                markState(18);
                            }
                            break;
                        case 18:
                            if ((0x7e0000007eL & charBit) != 0L) {
                                addPair(18, 16);
                            }
                            break;
                        default:
                            break;
                    }
                } while (i != startsAt);
            } else {
                int hiByte;
                // For example, U+4E00 gives hiByte 78, hiWord 1, hiBit 1L << 14, loWord 0 and
                // loBit 1L << 0.
                int hiWord = (hiByte = currentChar >> 8) >> 6;
                long hiBit = 1L << (hiByte & 0x3f);
                int loWord = (currentChar & 0xff) >> 6;
                long loBit = 1L << (currentChar & 0x3f);
                do {
                    switch (stateStack[--i]) {
                        case 0:
                            if (isXmlChar(hiByte, hiWord, loWord, hiBit, loBit) && kind > 259) {
                                kind = 259;
                            }
                            break;
                        default:
                            break;
                    }
                } while (i != startsAt);
            }
            // Integer.MAX_VALUE means no state accepted this character. Otherwise the match is
            // extended to curPos and the sentinel is restored for the next round.
            if (kind != Integer.MAX_VALUE) {
                matchedKind = kind;
                matchedPos = curPos;
                kind = Integer.MAX_VALUE;
            }
            curPos++;
            // The next-state half becomes the current half. In the first round startsAt is 0 and
            // new states were written from 21. If stackTop is still 21 after the flip,
            // nothing was added and scanning stops.
            int stateCount = i = stackTop;
            stackTop = startsAt;
            if (stateCount == (startsAt = 21 - startsAt)) {
                return curPos;
            }
            try {
                currentChar = charStream.readChar();
            } catch (IOException e) {
                // End of input ends the token at the longest match recorded so far.
                return curPos;
            }
        }
    }

    // --- validation mode: 'lax', 'skip', 'strict' ---

    private static int stopStringLiteralDfaValidationMode(int pos) {
        // No literal in this state has an NFA fallback, so a failed literal always resumes with no
        // state.
        return -1;
    }

    private final int startNfaValidationMode(int pos, long active0, long active1, long active2, long active3) {
        return moveNfaValidationMode(stopStringLiteralDfaValidationMode(pos), pos + 1);
    }

    /**
     * Only 'l' and 's' can open a literal here. Any other character goes straight to the NFA from
     * state 0.
     */
    private final int moveStringLiteralDfa0ValidationMode() {
        switch (currentChar) {
            case 'l':
                // One bit tracks "lax". The 's' mask covers both "skip" and "strict" until the
                // second character picks one.
                return moveStringLiteralDfa1ValidationMode(262144L);
            case 's':
                return moveStringLiteralDfa1ValidationMode(655360L);
            default:
                return moveNfaValidationMode(0, 0);
        }
    }

    private final int moveStringLiteralDfa1ValidationMode(long active) {
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            // If input ends before a literal completes, no kind is recorded. The count of
            // characters read is returned.
            return 1;
        }
        switch (currentChar) {
            case 'a':
                return moveStringLiteralDfa2ValidationMode(active, 262144L);
            case 'k':
                return moveStringLiteralDfa2ValidationMode(active, 524288L);
            case 't':
                return moveStringLiteralDfa2ValidationMode(active, 131072L);
            default:
                return startNfaValidationMode(0, 0L, 0L, 0L, active);
        }
    }

    private final int moveStringLiteralDfa2ValidationMode(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaValidationMode(0, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            return 2;
        }
        switch (currentChar) {
            case 'i':
                return moveStringLiteralDfa3ValidationMode(matched, 524288L);
            case 'r':
                return moveStringLiteralDfa3ValidationMode(matched, 131072L);
            case 'x':
                // The full "lax" was read, so the token ends at position 2 with kind 210.
                if ((matched & 0x40000L) != 0L) {
                    return acceptToken(2, 210);
                }
                break;
            default:
                break;
        }
        return startNfaValidationMode(1, 0L, 0L, 0L, matched);
    }

    private final int moveStringLiteralDfa3ValidationMode(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaValidationMode(1, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            return 3;
        }
        switch (currentChar) {
            case 'i':
                return moveStringLiteralDfa4ValidationMode(matched, 131072L);
            case 'p':
                // The full "skip" was read, so the token ends at position 3 with kind 211.
                if ((matched & 0x80000L) != 0L) {
                    return acceptToken(3, 211);
                }
                break;
            default:
                break;
        }
        return startNfaValidationMode(2, 0L, 0L, 0L, matched);
    }

    private final int moveStringLiteralDfa4ValidationMode(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaValidationMode(2, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            return 4;
        }
        switch (currentChar) {
            case 'c':
                return moveStringLiteralDfa5ValidationMode(matched, 131072L);
            default:
                return startNfaValidationMode(3, 0L, 0L, 0L, matched);
        }
    }

    private final int moveStringLiteralDfa5ValidationMode(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaValidationMode(3, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            return 5;
        }
        switch (currentChar) {
            case 't':
                // The full "strict" was read, so the token ends at position 5 with kind 209.
                if ((matched & 0x20000L) != 0L) {
                    return acceptToken(5, 209);
                }
                break;
            default:
                break;
        }
        return startNfaValidationMode(4, 0L, 0L, 0L, matched);
    }

    /** Runs the NFA from {@code startState}; returns the position after the longest match. */
    private final int moveNfaValidationMode(int startState, int curPos) {
        int startsAt = 0;
        stackTop = 1;
        int i = 1;
        stateStack[0] = startState;
        int kind = Integer.MAX_VALUE;
        while (true) {
            if (++stepCount == Integer.MAX_VALUE) {
                resetLookahead();
            }
            if (currentChar < '@') {
                long charBit = 1L << currentChar;
                do {
                    switch (stateStack[--i]) {
                        case 0:
                            // Characters outside the mask end the run. Characters of 64 and above
                            // are never tested here, so they always end it too.
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            // State 0 is the only accepting state, so no priority check is needed.
                            // Re-adding state 0 makes a whole run of mask characters one kind-18
                            // token.
                            kind = 18;
                            stateStack[stackTop++] = 0;
                            break;
                        default:
                            break;
                    }
                } while (i != startsAt);
            }
            int ignored = 0;
            if (kind != Integer.MAX_VALUE) {
                matchedKind = kind;
                matchedPos = curPos;
                kind = Integer.MAX_VALUE;
            }
            curPos++;
            int stateCount = i = stackTop;
            stackTop = startsAt;
            // With one-slot halves, startsAt alternates between 0 and 1. If stackTop did not
            // move past the old startsAt, no state survived and the token ends.
            if (stateCount == (startsAt = 1 - startsAt)) {
                return curPos;
            }
            try {
                currentChar = charStream.readChar();
            } catch (IOException e) {
                return curPos;
            }
        }
    }

    // --- expressions: operators, punctuation and keywords ---

    private static int stopStringLiteralDfaExpression(int pos, long active0, long active2) {
        // This maps the position reached and the literals still possible to the NFA state scanning
        // resumes from; -1 means none. Within each position the first matching test wins, so the
        // order of the tests matters where masks overlap.
        switch (pos) {
            case 0:
                if ((active2 & 0x400000000L) != 0L) {
                    return 454;
                }
                if ((active2 & 0x3080028820426000L) != 0L) {
                    return 508;
                }
                if ((active0 & 0xc00000000L) != 0L) {
                    return 509;
                }
                if ((active2 & 0x48000000000100L) != 0L) {
                    return 167;
                }
                if ((active2 & 0x6000000000L) != 0L) {
                    return 135;
                }
                if ((active2 & 0x104800000000021L) != 0L) {
                    return 485;
                }
                if ((active2 & 0x40000000L) != 0L) {
                    return 58;
                }
                if ((active2 & 0x1a10L) != 0L) {
                    return 429;
                }
                if ((active2 & 0x2400000000000L) != 0L) {
                    return 477;
                }
                if ((active2 & 0x1000000000L) != 0L) {
                    return 104;
                }
                if ((active2 & 0x200000003a00000L) != 0L) {
                    return 403;
                }
                if ((active0 & 0x8000000000L) != 0L) {
                    return 510;
                }
                if ((active2 & 0x18000L) != 0L) {
                    return 69;
                }
                return -1;
            case 1:
                if ((active2 & 0x4800000000000L) != 0L) {
                    return 511;
                }
                if ((active2 & 0x8000L) != 0L) {
                    return 66;
                }
                if ((active2 & 0x318202f822637b31L) != 0L) {
                    return 508;
                }
                if ((active2 & 0x48000000000000L) != 0L) {
                    return 166;
                }
                if ((active2 & 0x400000000000L) != 0L) {
                    return 476;
                }
                if ((active2 & 0x200000001800000L) != 0L) {
                    return 412;
                }
                if ((active2 & 0x400000000L) != 0L) {
                    return 465;
                }
                return -1;
            case 2:
                if ((active2 & 0x33ce02b820e00b30L) != 0L) {
                    return 508;
                }
                if ((active2 & 0x400000000000L) != 0L) {
                    return 475;
                }
                return -1;
            case 3:
                if ((active2 & 0x33ce42b800e00a10L) != 0L) {
                    return 508;
                }
                return -1;
            case 4:
                if ((active2 & 0x21ce029800c00810L) != 0L) {
                    return 508;
                }
                return -1;
            case 5:
                if ((active2 & 0x20ce001800c00810L) != 0L) {
                    return 508;
                }
                return -1;
            case 6:
                if ((active2 & 0x4e001000800010L) != 0L) {
                    return 508;
                }
                return -1;
            case 7:
                if ((active2 & 0xe001000800010L) != 0L) {
                    return 508;
                }
                return -1;
            case 8:
                if ((active2 & 0xe001000800000L) != 0L) {
                    return 508;
                }
                return -1;
            default:
                return -1;
        }
    }

    private final int continueWithKind(int pos, long active0, long active1, long active2) {
        return moveNfaExpression(stopStringLiteralDfaExpression(pos, active0, active2), pos + 1);
    }

    /**
     * The literal kind is recorded at pos first, so it stands unless the NFA, continuing from
     * state, accepts a longer run.
     */
    private final int acceptAndContinue(int pos, int kind, int state) {
        this.matchedKind = kind;
        this.matchedPos = pos;
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            // End of input right after the literal leaves the recorded kind as the token.
            return pos + 1;
        }
        return moveNfaExpression(state, pos + 1);
    }

    private final int moveStringLiteralDfa0Expression() {
        switch (currentChar) {
            case '!':
                // Unlike '(' or '<', no kind is recorded before reading on. A lone '!' yields a
                // token only through the failed-literal fallback.
                return moveStringLiteralDfa1Expression(0L, 0L, 2147483648L);
            case '$':
                return acceptToken(0, 49);
            case '(':
                // '(' alone is kind 118, which stands unless the next character extends it.
                matchedKind = 118;
                return moveStringLiteralDfa1Expression(65536L, 0L, 0L);
            case ')':
                // ')' is kept as kind 39 unless the NFA from state 510 matches something longer.
                return acceptAndContinue(0, 39, 510);
            case '*':
                // '*' is kept as kind 158 unless the NFA from state 58 matches something longer.
                return acceptAndContinue(0, 158, 58);
            case '+':
                return acceptToken(0, 120);
            case ',':
                return acceptToken(0, 135);
            case '-':
                return acceptToken(0, 119);
            case '.':
                matchedKind = 35;
                // '.' alone is kind 35, which stands if no longer literal follows.
                return moveStringLiteralDfa1Expression(17179869184L, 0L, 0L);
            case '/':
                matchedKind = 127;
                return moveStringLiteralDfa1Expression(0L, 4611686018427387904L, 0L);
            case ':':
                return moveStringLiteralDfa1Expression(0L, 0L, 64L);
            case ';':
                return acceptToken(0, 125);
            case '<':
                matchedKind = 156;
                return moveStringLiteralDfa1Expression(0L, 0L, 201326592L);
            case '=':
                return acceptToken(0, 138);
            case '>':
                matchedKind = 148;
                return moveStringLiteralDfa1Expression(0L, 0L, 786432L);
            case '?':
                return acceptToken(0, 121);
            case '[':
                return acceptToken(0, 117);
            case ']':
                return acceptToken(0, 38);
            case 'a':
                return moveStringLiteralDfa1Expression(0L, 0L, 73324231433125921L);
            case 'b':
                return moveStringLiteralDfa1Expression(0L, 0L, 36028797018963968L);
            case 'c':
                return moveStringLiteralDfa1Expression(0L, 0L, 633318697598976L);
            case 'd':
                return moveStringLiteralDfa1Expression(0L, 0L, 20266198323167488L);
            case 'e':
                return moveStringLiteralDfa1Expression(0L, 0L, 6672L);
            case 'g':
                return moveStringLiteralDfa1Expression(0L, 0L, 4218880L);
            case 'i':
                return moveStringLiteralDfa1Expression(0L, 0L, 144115188136673280L);
            case 'l':
                return moveStringLiteralDfa1Expression(0L, 0L, 98304L);
            case 'm':
                return moveStringLiteralDfa1Expression(0L, 0L, 2305843009750564864L);
            case 'n':
                return moveStringLiteralDfa1Expression(0L, 0L, 131072L);
            case 'o':
                return moveStringLiteralDfa1Expression(0L, 0L, 17179869184L);
            case 'r':
                return moveStringLiteralDfa1Expression(0L, 0L, 34359738368L);
            case 's':
                return moveStringLiteralDfa1Expression(0L, 0L, 68719476736L);
            case 't':
                return moveStringLiteralDfa1Expression(0L, 0L, 412316860416L);
            case 'u':
                return moveStringLiteralDfa1Expression(0L, 0L, 549755813888L);
            case 'w':
                return moveStringLiteralDfa1Expression(0L, 0L, 1152923703630102528L);
            case '{':
                return acceptToken(0, 93);
            case '|':
                return acceptToken(0, 168);
            case '}':
                return acceptToken(0, 76);
            default:
                // No literal starts with this character, so the NFA starts from state 8 at
                // position 0.
                return moveNfaExpression(8, 0);
        }
    }

    // Keyword matching: each step reads one more character and narrows the masks of
    // token kinds that can still match.
    private final int moveStringLiteralDfa1Expression(long b0, long b1, long b2) {
        // Bit n of b0 stands for kind n, bit n of b1 for kind 64+n, and bit n of b2 for kind
        // 128+n. For example, 0x8000000L is bit 27, so in b2 it selects kind 155.
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            // A failed read ends the scan. The return value is the depth this chain had reached,
            // which is 1 here. Each deeper method returns its own depth in the same way.
            return 1;
        }
        // The cases are character codes, so 46 is '.' and 97 is 'a'.
        switch(currentChar) 
        {case 46:
        {
            // Single-character punctuation is accepted at once with length 1, but only when its
            // kind is still set in the incoming masks.
            if ((b0 & 0x400000000L) != 0L) {
               return acceptToken(1,34);
            }
            break;
        }
        case 47:
        {
            if ((b1 & 0x4000000000000000L) != 0L) {
               return acceptToken(1,126);
            }
            break;
        }
        case 58:
        {
            if ((b0 & 0x10000L) != 0L) {
               return acceptToken(1,16);
            }
            break;
        }
        case 60:
        {
            if ((b2 & 0x8000000L) != 0L) {
               return acceptToken(1,155);
            }
            break;
        }
        case 61:
        {
            // Several kinds share this character. The first set bit in this order wins, and the
            // later ones are never tested.
            if ((b2 & 0x40L) != 0L) {
               return acceptToken(1,134);
            }
            if ((b2 & 0x40000L) != 0L) {
               return acceptToken(1,146);
            }
            if ((b2 & 0x4000000L) != 0L) {
               return acceptToken(1,154);
            }
            if ((b2 & 0x80000000L) != 0L) {
               return acceptToken(1,159);
            }
            break;
        }
        case 62:
        {
            if ((b2 & 0x80000L) != 0L) {
               return acceptToken(1,147);
            }
            break;
        }
        case 97:
        {
            // Only the b2 word gets a nonzero mask here. From the second character on, only kinds
            // 128 to 191 can still be matched.
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x401000000000L);
        }
        case 100:
        {
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x200000L);
        }
        case 101:
        {
            if ((b2 & 0x2000L) != 0L) {
               return acceptAndContinue(1,141,508);
            }
            if ((b2 & 0x8000L) != 0L) {
               return acceptAndContinue(1,143,66);
            }
            if ((b2 & 0x20000L) != 0L) {
               return acceptAndContinue(1,145,508);
            }
            return dispatchSecondChar(b0,0L,b1,0L,b2,0xC8000800000000L);
        }
        case 102:
        {
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x100000000000000L);
        }
        case 104:
        {
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x22000000000L);
        }
        case 105:
        {
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x1000000000000100L);
        }
        case 108:
        {
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x400200L);
        }
        case 110:
        {
            // This one-character kind is recorded as a fallback match without returning. The scan
            // goes on, so a longer keyword that starts with the same letter can still replace it.
            if ((b2 & 0x1000000L) != 0L) {
               {matchedKind = 152; matchedPos = 1;}
            }
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x200008000800020L);
        }
        case 111:
        {
            if ((b2 & 0x4000000000L) != 0L) {
               return acceptAndContinue(1,166,508);
            }
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x2002000020000000L);
        }
        case 113:
        {
            if ((b2 & 0x1000L) != 0L) {
               return acceptAndContinue(1,140,508);
            }
            break;
        }
        case 114:
        {
            if ((b2 & 0x400000000L) != 0L) {
               return acceptAndContinue(1,162,465);
            }
            break;
        }
        case 115:
        {
            if ((b2 & 0x2000000L) != 0L) {
               return acceptAndContinue(1,153,508);
            }
            if ((b2 & 0x800000000000L) != 0L) {
               {matchedKind = 175; matchedPos = 1;}
            }
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x4000000000000L);
        }
        case 116:
        {
            if ((b2 & 0x1L) != 0L) {
               return acceptAndContinue(1,128,508);
            }
            if ((b2 & 0x4000L) != 0L) {
               return acceptAndContinue(1,142,508);
            }
            if ((b2 & 0x10000L) != 0L) {
               return acceptAndContinue(1,144,508);
            }
            break;
        }
        case 120:
        {
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x810L);
        }
        default :
            break;
        }
        // No keyword continues from this character. The first argument 0 is the zero-based index
        // of the character just read.
        return continueWithKind(0,b0,b1,b2);
    }
    private final int dispatchSecondChar(long a1, long b1, long a2, long b2, long a3, long b3) {
        // Each word keeps only the kinds allowed both before and after this character. If none
        // survive, the old masks are passed on so the fallback sees what was still possible one
        // character earlier.
        if (((b1 &= a1) | (b2 &= a2) | (b3 &= a3)) == 0) {
            return continueWithKind(0,a1,a2,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 2;
        }
        switch(currentChar) 
        {case 99:
        {
            return dispatchThirdChar(b3,0x4000000000800L);
        }
        case 100:
        {
            if ((b3 & 0x20L) != 0L) {
               return acceptAndContinue(2,133,508);
            }
            // A two-character kind is recorded here as the fallback, while longer spellings with
            // the same first two letters are still tried.
            if ((b3 & 0x20000000L) != 0L) {
               {matchedKind = 157; matchedPos = 2;}
            }
            return dispatchThirdChar(b3,0x2000000000000000L);
        }
        case 101:
        {
            return dispatchThirdChar(b3,0x22000000000L);
        }
        case 102:
        {
            return dispatchThirdChar(b3,0xC0000000000000L);
        }
        case 105:
        {
            return dispatchThirdChar(b3,0x8000200000L);
        }
        case 108:
        {
            return dispatchThirdChar(b3,0x2000000000000L);
        }
        case 111:
        {
            return dispatchThirdChar(b3,0x400000L);
        }
        case 115:
        {
            return dispatchThirdChar(b3,0x8400000000200L);
        }
        case 116:
        {
            return dispatchThirdChar(b3,0x1300001800800010L);
        }
        case 118:
        {
            if ((b3 & 0x100L) != 0L) {
               return acceptAndContinue(2,136,508);
            }
            break;
        }
        default :
            break;
        }
        // The first argument to continueWithKind is always one less than the number of characters
        // read at that point. Only the third word of masks is passed from here on.
        return continueWithKind(1,0L,0L,b3);
    }
    private final int dispatchThirdChar(long a3, long b3) {
        // From the third character on only one mask word is carried. An empty result falls back
        // with the mask as it stood before this character.
        if (0L == (b3 &= a3)) {
            return continueWithKind(1,0L,0L,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 3;
        }
        switch(currentChar) 
        {case 97:
        {
            return dispatchFourthChar(b3,0x40000000000000L);
        }
        case 98:
        {
            return dispatchFourthChar(b3,0x400000L);
        }
        case 99:
        {
            return dispatchFourthChar(b3,0x8000000000000L);
        }
        case 101:
        {
            if ((b3 & 0x200L) != 0L) {
               return acceptAndContinue(3,137,508);
            }
            if ((b3 & 0x400000000000L) != 0L) {
               return acceptAndContinue(3,174,508);
            }
            return dispatchFourthChar(b3,0x104000000800810L);
        }
        case 104:
        {
            if ((b3 & 0x1000000000000000L) != 0L) {
               return acceptAndContinue(3,188,508);
            }
            break;
        }
        case 105:
        {
            return dispatchFourthChar(b3,0x2000001000000000L);
        }
        case 108:
        {
            return dispatchFourthChar(b3,0x2000000000000L);
        }
        case 110:
        {
            if ((b3 & 0x2000000000L) != 0L) {
               return acceptAndContinue(3,165,508);
            }
            break;
        }
        case 111:
        {
            if ((b3 & 0x200000000000000L) != 0L) {
               return acceptAndContinue(3,185,508);
            }
            return dispatchFourthChar(b3,0x80008000000000L);
        }
        case 114:
        {
            return dispatchFourthChar(b3,0x20000000000L);
        }
        case 117:
        {
            return dispatchFourthChar(b3,0x800000000L);
        }
        case 118:
        {
            if ((b3 & 0x200000L) != 0L) {
               return acceptAndContinue(3,149,508);
            }
            break;
        }
        default :
            break;
        }
        return continueWithKind(2,0L,0L,b3);
    }
    private final int dispatchFourthChar(long a3, long b3) {
        if (0L == (b3 &= a3)) {
            return continueWithKind(2,0L,0L,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 4;
        }
        switch(currentChar) 
        {case 97:
        {
            return dispatchFifthChar(b3,0x2000000400000L);
        }
        case 101:
        {
            if ((b3 & 0x20000000000L) != 0L) {
               return acceptAndContinue(4,169,508);
            }
            return dispatchFifthChar(b3,0x8000000000000L);
        }
        case 102:
        {
            return dispatchFifthChar(b3,0x2000000000000000L);
        }
        case 110:
        {
            if ((b3 & 0x8000000000L) != 0L) {
               return acceptAndContinue(4,167,508);
            }
            return dispatchFifthChar(b3,0x4000000000000L);
        }
        case 112:
        {
            return dispatchFifthChar(b3,0x800L);
        }
        case 114:
        {
            if ((b3 & 0x100000000000000L) != 0L) {
               return acceptAndContinue(4,184,508);
            }
            return dispatchFifthChar(b3,0x80000800800010L);
        }
        case 115:
        {
            return dispatchFifthChar(b3,0x1000000000L);
        }
        case 117:
        {
            return dispatchFifthChar(b3,0x40000000000000L);
        }
        default :
            // Returning here has the same effect as the break used by the other methods.
            return continueWithKind(3,0L,0L,b3);
        }
    }
    private final int dispatchFifthChar(long a3, long b3) {
        if (0L == (b3 &= a3)) {
            return continueWithKind(3,0L,0L,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 5;
        }
        switch(currentChar) 
        {case 100:
        {
            return dispatchSixthChar(b3,0x4000000000000L);
        }
        case 101:
        {
            if ((b3 & 0x80000000000000L) != 0L) {
               return acceptAndContinue(5,183,508);
            }
            break;
        }
        case 102:
        {
            return dispatchSixthChar(b3,0x1000000000L);
        }
        case 108:
        {
            if ((b3 & 0x400000L) != 0L) {
               return acceptAndContinue(5,150,508);
            }
            return dispatchSixthChar(b3,0x40000000000000L);
        }
        case 110:
        {
            if ((b3 & 0x800000000L) != 0L) {
               return acceptAndContinue(5,163,508);
            }
            return dispatchSixthChar(b3,0x8000000000010L);
        }
        case 115:
        {
            return dispatchSixthChar(b3,0x800000L);
        }
        case 116:
        {
            if ((b3 & 0x800L) != 0L) {
               return acceptAndContinue(5,139,508);
            }
            return dispatchSixthChar(b3,0x2000000000000L);
        }
        case 121:
        {
            if ((b3 & 0x2000000000000000L) != 0L) {
               return acceptAndContinue(5,189,508);
            }
            break;
        }
        default :
            break;
        }
        return continueWithKind(4,0L,0L,b3);
    }
    private final int dispatchSixthChar(long a3, long b3) {
        if (0L == (b3 &= a3)) {
            return continueWithKind(4,0L,0L,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 6;
        }
        switch(currentChar) 
        {case 97:
        {
            return dispatchSeventhChar(b3,0x10L);
        }
        case 100:
        {
            return dispatchSeventhChar(b3,0x8000000000000L);
        }
        case 101:
        {
            return dispatchSeventhChar(b3,0x800000L);
        }
        case 105:
        {
            return dispatchSeventhChar(b3,0x6001000000000L);
        }
        case 116:
        {
            if ((b3 & 0x40000000000000L) != 0L) {
               return acceptAndContinue(6,182,508);
            }
            break;
        }
        default :
            break;
        }
        return continueWithKind(5,0L,0L,b3);
    }
    private final int dispatchSeventhChar(long a3, long b3) {
        if (0L == (b3 &= a3)) {
            return continueWithKind(5,0L,0L,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 7;
        }
        switch(currentChar) 
        {case 99:
        {
            return dispatchEighthChar(b3,0x800000L);
        }
        case 101:
        {
            return dispatchEighthChar(b3,0x1000000000L);
        }
        case 105:
        {
            return dispatchEighthChar(b3,0x8000000000000L);
        }
        case 108:
        {
            if ((b3 & 0x10L) != 0L) {
               return acceptAndContinue(7,132,508);
            }
            break;
        }
        case 110:
        {
            return dispatchEighthChar(b3,0x4000000000000L);
        }
        case 111:
        {
            return dispatchEighthChar(b3,0x2000000000000L);
        }
        default :
            break;
        }
        return continueWithKind(6,0L,0L,b3);
    }
    private final int dispatchEighthChar(long a3, long b3) {
        if (0L == (b3 &= a3)) {
            return continueWithKind(6,0L,0L,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 8;
        }
        switch(currentChar) 
        {case 103:
        {
            if ((b3 & 0x4000000000000L) != 0L) {
               return acceptAndContinue(8,178,508);
            }
            break;
        }
        case 110:
        {
            if ((b3 & 0x2000000000000L) != 0L) {
               return acceptAndContinue(8,177,508);
            }
            return dispatchNinthChar(b3,0x8000000000000L);
        }
        case 115:
        {
            if ((b3 & 0x1000000000L) != 0L) {
               return acceptAndContinue(8,164,508);
            }
            break;
        }
        case 116:
        {
            if ((b3 & 0x800000L) != 0L) {
               return acceptAndContinue(8,151,508);
            }
            break;
        }
        default :
            break;
        }
        return continueWithKind(7,0L,0L,b3);
    }
    /**
     * This is the deepest level. Nine characters is the longest spelling this chain matches, and
     * no method reads a tenth.
     */
    private final int dispatchNinthChar(long a3, long b3) {
        if (0L == (b3 &= a3)) {
            return continueWithKind(7,0L,0L,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 9;
        }
        switch(currentChar) 
        {case 103:
        {
            if ((b3 & 0x8000000000000L) != 0L) {
               return acceptAndContinue(9,179,508);
            }
            break;
        }
        default :
            break;
        }
        return continueWithKind(8,0L,0L,b3);
    }

	/**
	 * 从起始状态出发逐字符推进 NFA，记录最短的匹配种类及其位置，
	 * 返回扫描停止时的位置。
	 */
	private final int moveNfaExpression(int startState, int curPos) {
		// Scans from startState, with currentChar already holding the character at index curPos;
		// the first step uses it without reading. The return value is one past the index of the
		// last character examined. The character that ends the scan is examined but is not part of
		// any match.
		int startsAt = 0;
		// The stack is split at index 508 into two halves. One half holds the states active for
		// the current character and the other collects the states for the next character. New
		// states start out in the upper half because the start state sits in the lower one.
		stackTop = 508;
		// One state is active: stateStack[0], scanned downward from offset-1 to startsAt.
		int offset = 1;
		stateStack[0] = startState;
		// Integer.MAX_VALUE means no state accepted on this character. Any real kind is smaller,
		// so the "snapshotKind > k" tests keep the smallest kind that accepted.
		int snapshotKind = Integer.MAX_VALUE;
		while (true) {
			// Pre-increment: the check fires on the step that reaches Integer.MAX_VALUE, before a
			// further increment could wrap the counter negative.
			if (++stepCount == Integer.MAX_VALUE) {
				resetLookahead();
			}
			// Characters below '@' index the mask directly. For example '(' is 40, so charBit = 1L
			// << 40. A state's mask test is then a single AND.
			if (currentChar < '@') {
				// ASCII 0x00..0x3f
				long charBit = 1L << currentChar;
				// A do-while is correct here because the active set is never empty at this point.
				// An empty next set returns before the next character is read.
				do {
					// States are taken from the current half only. Pushes go to stackTop in the
					// other half, so states added on this character are not revisited until the
					// next one.
					switch (stateStack[--offset]) {
						case 0:
							if ((0x100002600L & charBit) == 0L) {
								break;
							}
							// Accepting states lower snapshotKind but never raise it. When several
							// states accept on the same character, the smallest kind number wins
							// regardless of visiting order.
							if (snapshotKind > 18) {
								snapshotKind = 18;
							}
							markState(0);
							break;
						// Several of the tests below end in break. For this state on characters
						// below '@', only the first matching test takes effect.
						case 8:
							if ((0x3ff000000000000L & charBit) != 0L) {
								if (snapshotKind > 13) {
									snapshotKind = 13;
								}
								markRange(52, 57);
								break;
							}
							if ((0x100002600L & charBit) != 0L) {
								if (snapshotKind > 18) {
									snapshotKind = 18;
								}
								markState(0);
								break;
							}
							if (currentChar == '.') {
								addPair(98, 99);
								break;
							}
							if (currentChar == ')') {
								addPair(72, 75);
								break;
							}
							if (currentChar == '*') {
								// A pushed state is only examined on the next character; nothing
								// accepts here.
								stateStack[stackTop++] = 58;
								break;
							}
							if (currentChar == '\'') {
								markRange(58, 61);
								break;
							}
							if (currentChar == '"') {
								markRange(62, 65);
							}
							break;
						case 9:
							if (currentChar == '"') {
								markRange(62, 65);
							}
							break;
						case 10:
							if (currentChar == '&') {
								addRange(66, 69);
							}
							break;
						case 12:
							if (currentChar == ';') {
								markRange(62, 65);
							}
							break;
						case 13:
							if (currentChar == '#') {
								addPair(14, 15);
							}
							break;
						case 14:
							if ((0x3ff000000000000L & charBit) != 0L) {
								addPair(14, 12);
							}
							break;
						case 16:
							if ((0x3ff000000000000L & charBit) != 0L) {
								addPair(16, 12);
							}
							break;
						case 17:
							if (currentChar == '&') {
								stateStack[stackTop++] = 13;
							}
							break;
						case 18:
							// A complemented mask accepts every character below '@' except the
							// bits in the constant. Above '@' this state accepts unconditionally
							// (ASCII branch) or via isNonAsciiChar (non-ASCII).
							if ((~0x4400000000L & charBit) != 0L) {
								markRange(62, 65);
							}
							break;
						case 19:
							if (currentChar != '"') {
								break;
							}
							if (snapshotKind > 31) {
								snapshotKind = 31;
							}
							stateStack[stackTop++] = 9;
							break;
						case 31:
							if (currentChar == '\'') {
								markRange(58, 61);
							}
							break;
						case 32:
							if (currentChar == '&') {
								addRange(70, 73);
							}
							break;
						case 34:
							if (currentChar == ';') {
								markRange(58, 61);
							}
							break;
						case 35:
							if (currentChar == '#') {
								addPair(36, 37);
							}
							break;
						case 36:
							if ((0x3ff000000000000L & charBit) != 0L) {
								addPair(36, 34);
							}
							break;
						case 38:
							if ((0x3ff000000000000L & charBit) != 0L) {
								addPair(38, 34);
							}
							break;
						case 39:
							if (currentChar == '&') {
								stateStack[stackTop++] = 35;
							}
							break;
						case 40:
							// Same complemented test as state 18, with a different excluded set,
							// feeding states 58..61 instead of 62..65.
							if ((~0xc000000000L & charBit) != 0L) {
								markRange(58, 61);
							}
							break;
						case 41:
							if (currentChar != '\'') {
								break;
							}
							if (snapshotKind > 31) {
								snapshotKind = 31;
							}
							stateStack[stackTop++] = 31;
							break;
						case 54:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
							}
							break;
						case 55:
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 56:
							// Accepts on this character without pushing a successor, so a match
							// through this path cannot grow past it.
							if (currentChar == '*' && snapshotKind > 36) {
								snapshotKind = 36;
							}
							break;
						case 57:
							if (currentChar == '*') {
								stateStack[stackTop++] = 58;
							}
							break;
						case 58:
							if (currentChar == ':') {
								stateStack[stackTop++] = 59;
							}
							break;
						case 60:
							if ((0x3ff600000000000L & charBit) == 0L) {
								break;
							}
							if (snapshotKind > 40) {
								snapshotKind = 40;
							}
							stateStack[stackTop++] = 60;
							break;
						case 62:
							if ((0x100002600L & charBit) != 0L) {
								addRange(74, 75);
							}
							break;
						case 63:
							if (currentChar == '$' && snapshotKind > 50) {
								snapshotKind = 50;
							}
							break;
						case 66:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 67:
							if ((0x100002600L & charBit) != 0L) {
								addRange(76, 77);
							}
							break;
						case 68:
							if (currentChar == '$' && snapshotKind > 51) {
								snapshotKind = 51;
							}
							break;
						case 69:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 71:
							if (currentChar == ')') {
								addPair(72, 75);
							}
							break;
						case 72:
						// State 510 is tested in two places: with 72 here, and with 75 in the
						// 0x40..0x7f branch. It therefore behaves as both states combined.
						case 510:
							if ((0x100002600L & charBit) != 0L) {
								addPair(72, 75);
							}
							break;
						case 74:
							if ((0x100002600L & charBit) == 0L) {
								break;
							}
							if (snapshotKind > 55) {
								snapshotKind = 55;
							}
							stateStack[stackTop++] = 74;
							break;
						case 77:
							if ((0x100002600L & charBit) != 0L) {
								addRange(78, 79);
							}
							break;
						case 86:
							if ((0x3ff000000000000L & charBit) == 0L) {
								break;
							}
							if (snapshotKind > 13) {
								snapshotKind = 13;
							}
							markRange(52, 57);
							break;
						case 87:
							if ((0x3ff000000000000L & charBit) == 0L) {
								break;
							}
							if (snapshotKind > 13) {
								snapshotKind = 13;
							}
							markState(87);
							break;
						case 88:
							if ((0x3ff000000000000L & charBit) != 0L) {
								addPair(88, 89);
							}
							break;
						case 89:
							if (currentChar != '.') {
								break;
							}
							if (snapshotKind > 14) {
								snapshotKind = 14;
							}
							markState(90);
							break;
						case 90:
							if ((0x3ff000000000000L & charBit) == 0L) {
								break;
							}
							if (snapshotKind > 14) {
								snapshotKind = 14;
							}
							markState(90);
							break;
						case 91:
							if ((0x3ff000000000000L & charBit) != 0L) {
								markRange(80, 82);
							}
							break;
						case 92:
							if (currentChar == '.') {
								addPair(93, 94);
							}
							break;
						case 93:
							if ((0x3ff000000000000L & charBit) != 0L) {
								addPair(93, 94);
							}
							break;
						case 95:
							// '+' or '-'
							if ((0x280000000000L & charBit) != 0L) {
								markState(96);
							}
							break;
						case 96:
							if ((0x3ff000000000000L & charBit) == 0L) {
								break;
							}
							if (snapshotKind > 15) {
								snapshotKind = 15;
							}
							markState(96);
							break;
						case 97:
							if (currentChar == '.') {
								addPair(98, 99);
							}
							break;
						case 98:
							if ((0x3ff000000000000L & charBit) == 0L) {
								break;
							}
							if (snapshotKind > 14) {
								snapshotKind = 14;
							}
							markState(98);
							break;
						case 99:
							if ((0x3ff000000000000L & charBit) != 0L) {
								addPair(99, 94);
							}
							break;
						case 104:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 106:
							if ((0x100002600L & charBit) != 0L) {
								addRange(83, 84);
							}
							break;
						case 107:
							if (currentChar == '$' && snapshotKind > 52) {
								snapshotKind = 52;
							}
							break;
						case 111:
							if ((0x100002600L & charBit) != 0L) {
								addRange(85, 86);
							}
							break;
						case 113:
							if ((0x100002600L & charBit) != 0L) {
								addRange(87, 88);
							}
							break;
						case 126:
							if ((0x100002600L & charBit) != 0L) {
								addRange(89, 90);
							}
							break;
						case 127:
							if (currentChar == '(' && snapshotKind > 41) {
								snapshotKind = 41;
							}
							break;
						case 135:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 137:
							if ((0x100002600L & charBit) != 0L) {
								addRange(91, 92);
							}
							break;
						case 145:
							if ((0x100002600L & charBit) != 0L) {
								addRange(93, 94);
							}
							break;
						case 147:
							if ((0x100002600L & charBit) != 0L) {
								addRange(95, 96);
							}
							break;
						case 166:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 167:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 169:
							if ((0x100002600L & charBit) != 0L) {
								addRange(97, 98);
							}
							break;
						case 185:
							if ((0x100002600L & charBit) != 0L) {
								addRange(99, 100);
							}
							break;
						case 189:
							if (currentChar == '-') {
								stateStack[stackTop++] = 188;
							}
							break;
						case 200:
							if ((0x100002600L & charBit) != 0L) {
								addRange(101, 102);
							}
							break;
						case 202:
							if ((0x100002600L & charBit) != 0L) {
								addRange(103, 104);
							}
							break;
						case 222:
							if ((0x100002600L & charBit) != 0L) {
								addRange(105, 106);
							}
							break;
						case 224:
							if ((0x100002600L & charBit) != 0L) {
								addRange(107, 108);
							}
							break;
						case 245:
							if ((0x100002600L & charBit) != 0L) {
								addRange(109, 110);
							}
							break;
						case 251:
							if (currentChar == '-') {
								stateStack[stackTop++] = 250;
							}
							break;
						case 266:
							if ((0x100002600L & charBit) != 0L) {
								addRange(111, 112);
							}
							break;
						case 277:
							if (currentChar == '-') {
								stateStack[stackTop++] = 276;
							}
							break;
						case 288:
							if ((0x100002600L & charBit) != 0L) {
								addRange(113, 114);
							}
							break;
						case 303:
							if ((0x100002600L & charBit) != 0L) {
								addRange(115, 116);
							}
							break;
						case 305:
							if ((0x100002600L & charBit) != 0L) {
								addRange(117, 118);
							}
							break;
						case 323:
							if ((0x100002600L & charBit) != 0L) {
								addRange(119, 120);
							}
							break;
						case 342:
							if ((0x100002600L & charBit) != 0L) {
								addRange(121, 122);
							}
							break;
						case 353:
							if ((0x100002600L & charBit) != 0L) {
								addRange(123, 124);
							}
							break;
						case 368:
							if ((0x100002600L & charBit) != 0L) {
								addRange(125, 126);
							}
							break;
						case 370:
							if ((0x100002600L & charBit) != 0L) {
								addRange(127, 128);
							}
							break;
						case 393:
							if ((0x100002600L & charBit) != 0L) {
								addRange(129, 130);
							}
							break;
						case 403:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 405:
							if ((0x100002600L & charBit) != 0L) {
								addRange(131, 132);
							}
							break;
						case 412:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if ((0x100002600L & charBit) != 0L) {
								addPair(415, 422);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 415:
							if ((0x100002600L & charBit) != 0L) {
								addPair(415, 422);
							}
							break;
						case 425:
							if ((0x100002600L & charBit) != 0L) {
								addRange(133, 134);
							}
							break;
						case 426:
							if (currentChar == '$' && snapshotKind > 53) {
								snapshotKind = 53;
							}
							break;
						case 429:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 431:
							if ((0x100002600L & charBit) != 0L) {
								addRange(135, 136);
							}
							break;
						case 444:
							if ((0x100002600L & charBit) != 0L) {
								addRange(137, 138);
							}
							break;
						case 454:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 455:
							if ((0x100002600L & charBit) != 0L) {
								addRange(139, 140);
							}
							break;
						case 461:
							if ((0x100002600L & charBit) != 0L) {
								addRange(141, 142);
							}
							break;
						case 465:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 469:
							if ((0x100002600L & charBit) != 0L) {
								addRange(143, 144);
							}
							break;
						case 475:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 476:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 477:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 479:
							if ((0x100002600L & charBit) != 0L) {
								addRange(145, 146);
							}
							break;
						case 485:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						case 486:
							if ((0x100002600L & charBit) != 0L) {
								addPair(486, 496);
							}
							break;
						case 488:
							if ((0x100002600L & charBit) != 0L) {
								addRange(147, 148);
							}
							break;
						case 498:
							if ((0x100002600L & charBit) != 0L) {
								addPair(498, 507);
							}
							break;
						case 500:
							if ((0x100002600L & charBit) != 0L) {
								addRange(149, 150);
							}
							break;
						case 508:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
								break;
							}
							if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							break;
						// Both tests use the same mask, so a matching character does two things.
						// It queues 99/94, and it also accepts kind 14 and marks state 98.
						case 509:
							if ((0x3ff000000000000L & charBit) != 0L) {
								addPair(99, 94);
							}
							if ((0x3ff000000000000L & charBit) != 0L) {
								if (snapshotKind > 14) {
									snapshotKind = 14;
								}
								markState(98);
							}
							break;
						// The first chain is exclusive: a character in the first mask never
						// reaches the 498/507 or ':' branches. The second whitespace-mask test is
						// independent. A character in that mask therefore queues both 498/507 and
						// 486/496.
						case 511:
							if ((0x3ff600000000000L & charBit) != 0L) {
								addPair(54, 55);
							} else if ((0x100002600L & charBit) != 0L) {
								addPair(498, 507);
							} else if (currentChar == ':') {
								stateStack[stackTop++] = 56;
							}
							if ((0x100002600L & charBit) != 0L) {
								addPair(486, 496);
							}
							break;
						default:
							break;
					}
				} while (offset != startsAt);
			} else if (currentChar < '\u0080') {
				// ASCII 0x40..0x7f
				long charBit = 1L << (currentChar & 0x3f);
				do {
					// In this branch, states that push one fixed successor per expected letter
					// form keyword chains. Each chain ends in a state that accepts a kind on its
					// last letter. For example, from state 8, "preserve" walks p→7, r→6, e→5, s→4,
					// e→3, r→2, v→1 and accepts kind 21 on the final 'e'.
					switch (stateStack[--offset]) {
						case 1:
							if (currentChar == 'e' && snapshotKind > 21) {
								snapshotKind = 21;
							}
							break;
						case 2:
							if (currentChar == 'v') {
								stateStack[stackTop++] = 1;
							}
							break;
						case 3:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 2;
							}
							break;
						case 4:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 3;
							}
							break;
						case 5:
							if (currentChar == 's') {
								stateStack[stackTop++] = 4;
							}
							break;
						case 6:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 5;
							}
							break;
						case 7:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 6;
							}
							break;
						case 8:
							// There is no break after the mask test. A letter in the mask starts
							// the 54/55 path and also any keyword path chosen below, so both
							// continue in parallel.
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							if (currentChar == 'a') {
								addRange(151, 152);
								break;
							}
							if (currentChar == 'c') {
								addRange(153, 154);
								break;
							}
							if (currentChar == 'o') {
								addRange(155, 156);
								break;
							}
							if (currentChar == 'e') {
								addRange(157, 159);
								break;
							}
							if (currentChar == 'i') {
								addRange(160, 162);
								break;
							}
							if (currentChar == 'd') {
								addRange(163, 175);
								break;
							}
							if (currentChar == 't') {
								addRange(176, 177);
								break;
							}
							if (currentChar == 's') {
								addRange(178, 180);
								break;
							}
							if (currentChar == 'v') {
								stateStack[stackTop++] = 84;
								break;
							}
							if (currentChar == 'l') {
								stateStack[stackTop++] = 69;
								break;
							}
							if (currentChar == 'f') {
								stateStack[stackTop++] = 64;
								break;
							}
							if (currentChar == 'p') {
								stateStack[stackTop++] = 7;
							}
							break;
						case 11:
							if (currentChar == 't') {
								markState(12);
							}
							break;
						case 15:
							if (currentChar == 'x') {
								markState(16);
							}
							break;
						case 16:
							if ((0x7e0000007eL & charBit) != 0L) {
								addPair(16, 12);
							}
							break;
						// Every character from '@' to 0x7f is accepted for state 18 with no mask
						// test.
						case 18:
							addRange(62, 65);
							break;
						case 20:
							if (currentChar == 'l') {
								markState(11);
							}
							break;
						case 21:
							if (currentChar == 'g') {
								markState(11);
							}
							break;
						case 22:
							if (currentChar == 'o') {
								markState(11);
							}
							break;
						case 23:
							if (currentChar == 'u') {
								stateStack[stackTop++] = 22;
							}
							break;
						case 24:
							if (currentChar == 'q') {
								stateStack[stackTop++] = 23;
							}
							break;
						case 25:
							if (currentChar == 'a') {
								addRange(181, 182);
							}
							break;
						case 26:
							if (currentChar == 'p') {
								markState(12);
							}
							break;
						case 27:
							if (currentChar == 'm') {
								stateStack[stackTop++] = 26;
							}
							break;
						case 28:
							if (currentChar == 's') {
								markState(12);
							}
							break;
						case 29:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 28;
							}
							break;
						case 30:
							if (currentChar == 'p') {
								stateStack[stackTop++] = 29;
							}
							break;
						case 33:
							if (currentChar == 't') {
								markState(34);
							}
							break;
						case 37:
							if (currentChar == 'x') {
								markState(38);
							}
							break;
						case 38:
							if ((0x7e0000007eL & charBit) != 0L) {
								addPair(38, 34);
							}
							break;
						case 40:
							addRange(58, 61);
							break;
						case 42:
							if (currentChar == 'l') {
								markState(33);
							}
							break;
						case 43:
							if (currentChar == 'g') {
								markState(33);
							}
							break;
						case 44:
							if (currentChar == 'o') {
								markState(33);
							}
							break;
						case 45:
							if (currentChar == 'u') {
								stateStack[stackTop++] = 44;
							}
							break;
						case 46:
							if (currentChar == 'q') {
								stateStack[stackTop++] = 45;
							}
							break;
						case 47:
							if (currentChar == 'a') {
								addRange(183, 184);
							}
							break;
						case 48:
							if (currentChar == 'p') {
								markState(34);
							}
							break;
						case 49:
							if (currentChar == 'm') {
								stateStack[stackTop++] = 48;
							}
							break;
						case 50:
							if (currentChar == 's') {
								markState(34);
							}
							break;
						case 51:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 50;
							}
							break;
						case 52:
							if (currentChar == 'p') {
								stateStack[stackTop++] = 51;
							}
							break;
						case 53:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							break;
						case 54:
						// Here 508 is a state number that shares state 54's rule. It is unrelated
						// to the stack's half boundary, which is also 508.
						case 508:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							break;
						// In this range 59 and 60 share one rule. For non-ASCII characters 59
						// tests isNameStartChar while 60 tests isNameChar, so they differ there.
						case 59:
						case 60:
							if ((0x7fffffe87fffffeL & charBit) == 0L) {
								break;
							}
							if (snapshotKind > 40) {
								snapshotKind = 40;
							}
							markState(60);
							break;
						case 61:
							if (currentChar == 'r') {
								addRange(74, 75);
							}
							break;
						case 64:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 61;
							}
							break;
						case 65:
							if (currentChar == 'f') {
								stateStack[stackTop++] = 64;
							}
							break;
						case 66:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							if (currentChar == 't') {
								addRange(76, 77);
							}
							break;
						case 69:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							if (currentChar == 'e') {
								stateStack[stackTop++] = 66;
							}
							break;
						case 70:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 69;
							}
							break;
						case 73:
							if (currentChar == 's') {
								stateStack[stackTop++] = 74;
							}
							break;
						case 75:
						case 510:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 73;
							}
							break;
						case 76:
							if (currentChar == 'e') {
								addRange(78, 79);
							}
							break;
						case 78:
							if (currentChar == '{' && snapshotKind > 77) {
								snapshotKind = 77;
							}
							break;
						case 79:
							if (currentChar == 't') {
								stateStack[stackTop++] = 76;
							}
							break;
						case 80:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 79;
							}
							break;
						case 81:
							if (currentChar == 'd') {
								stateStack[stackTop++] = 80;
							}
							break;
						case 82:
							if (currentChar == 'i') {
								stateStack[stackTop++] = 81;
							}
							break;
						case 83:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 82;
							}
							break;
						case 84:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 83;
							}
							break;
						case 85:
							if (currentChar == 'v') {
								stateStack[stackTop++] = 84;
							}
							break;
						case 94:
							if ((0x2000000020L & charBit) != 0L) {
								addRange(185, 186);
							}
							break;
						case 100:
							if (currentChar == 's') {
								addRange(178, 180);
							}
							break;
						case 101:
							if (currentChar == 'p' && snapshotKind > 21) {
								snapshotKind = 21;
							}
							break;
						case 102:
							if (currentChar == 'i') {
								stateStack[stackTop++] = 101;
							}
							break;
						case 103:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 102;
							}
							break;
						case 104:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							// 't' follows two keyword paths at once (122 and 103); 'o' follows
							// only 108. The else-if makes 't' and 'o' exclusive for the first pair
							// of pushes only.
							if (currentChar == 't') {
								stateStack[stackTop++] = 122;
							} else if (currentChar == 'o') {
								stateStack[stackTop++] = 108;
							}
							if (currentChar == 't') {
								stateStack[stackTop++] = 103;
							}
							break;
						case 105:
							if (currentChar == 'e') {
								addRange(83, 84);
							}
							break;
						case 108:
							if (currentChar == 'm') {
								stateStack[stackTop++] = 105;
							}
							break;
						case 109:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 108;
							}
							break;
						case 110:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 111;
							}
							break;
						case 112:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 113;
							}
							break;
						case 114:
							if (currentChar == 'y' && snapshotKind > 161) {
								snapshotKind = 161;
							}
							break;
						case 115:
							if (currentChar == 'b') {
								stateStack[stackTop++] = 114;
							}
							break;
						case 116:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 112;
							}
							break;
						case 117:
							if (currentChar == 'd') {
								stateStack[stackTop++] = 116;
							}
							break;
						case 118:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 117;
							}
							break;
						case 119:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 118;
							}
							break;
						case 120:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 110;
							}
							break;
						case 121:
							if (currentChar == 'b') {
								stateStack[stackTop++] = 120;
							}
							break;
						case 122:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 121;
							}
							break;
						case 123:
							if (currentChar == 't') {
								stateStack[stackTop++] = 122;
							}
							break;
						case 124:
							if (currentChar == 't') {
								addRange(176, 177);
							}
							break;
						case 125:
							if (currentChar == 'h') {
								addRange(89, 90);
							}
							break;
						case 128:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 125;
							}
							break;
						case 129:
							if (currentChar == 't') {
								stateStack[stackTop++] = 128;
							}
							break;
						case 130:
							if (currentChar == 'i') {
								stateStack[stackTop++] = 129;
							}
							break;
						case 131:
							if (currentChar == 'w') {
								stateStack[stackTop++] = 130;
							}
							break;
						case 132:
							if (currentChar == 's') {
								stateStack[stackTop++] = 131;
							}
							break;
						case 133:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 132;
							}
							break;
						case 134:
							if (currentChar == 'p') {
								stateStack[stackTop++] = 133;
							}
							break;
						case 135:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							if (currentChar == 'r') {
								stateStack[stackTop++] = 141;
								break;
							}
							if (currentChar == 'y') {
								stateStack[stackTop++] = 134;
							}
							break;
						case 136:
							if (currentChar == 't') {
								stateStack[stackTop++] = 137;
							}
							break;
						case 138:
							if (currentChar == 's' && snapshotKind > 173) {
								snapshotKind = 173;
							}
							break;
						case 139:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 138;
							}
							break;
						case 140:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 136;
							}
							break;
						case 141:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 140;
							}
							break;
						case 142:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 141;
							}
							break;
						case 143:
							if (currentChar == 'd') {
								addRange(163, 175);
							}
							break;
						case 144:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 145;
							}
							break;
						case 146:
							if (currentChar == 't') {
								stateStack[stackTop++] = 147;
							}
							break;
						case 148:
							if (currentChar == 'n' && snapshotKind > 42) {
								snapshotKind = 42;
							}
							break;
						case 149:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 148;
							}
							break;
						case 150:
							if (currentChar == 'i') {
								stateStack[stackTop++] = 149;
							}
							break;
						case 151:
							if (currentChar == 't') {
								stateStack[stackTop++] = 150;
							}
							break;
						case 152:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 151;
							}
							break;
						case 153:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 152;
							}
							break;
						case 154:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 153;
							}
							break;
						case 155:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 154;
							}
							break;
						case 156:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 155;
							}
							break;
						case 157:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 146;
							}
							break;
						case 158:
							if (currentChar == 'u') {
								stateStack[stackTop++] = 157;
							}
							break;
						case 159:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 158;
							}
							break;
						case 160:
							if (currentChar == 'f') {
								stateStack[stackTop++] = 159;
							}
							break;
						case 161:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 160;
							}
							break;
						case 162:
							if (currentChar == 'd') {
								stateStack[stackTop++] = 161;
							}
							break;
						case 163:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 144;
							}
							break;
						case 164:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 163;
							}
							break;
						case 165:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 164;
							}
							break;
						case 166:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							// Thirteen keyword chains start with the same character, so all of
							// them are queued and run side by side. Each chain dies on its first
							// mismatching letter. Push order does not affect the chosen kind,
							// because acceptance takes the minimum.
							if (currentChar == 'c') {
								stateStack[stackTop++] = 388;
							}
							if (currentChar == 'c') {
								stateStack[stackTop++] = 364;
							}
							if (currentChar == 'c') {
								stateStack[stackTop++] = 349;
							}
							if (currentChar == 'c') {
								stateStack[stackTop++] = 338;
							}
							if (currentChar == 'c') {
								stateStack[stackTop++] = 319;
							}
							if (currentChar == 'c') {
								stateStack[stackTop++] = 299;
							}
							if (currentChar == 'c') {
								stateStack[stackTop++] = 284;
							}
							if (currentChar == 'c') {
								stateStack[stackTop++] = 262;
							}
							if (currentChar == 'c') {
								stateStack[stackTop++] = 241;
							}
							if (currentChar == 'c') {
								stateStack[stackTop++] = 218;
							}
							if (currentChar == 'c') {
								stateStack[stackTop++] = 196;
							}
							if (currentChar == 'c') {
								stateStack[stackTop++] = 181;
							}
							if (currentChar == 'c') {
								stateStack[stackTop++] = 165;
							}
							break;
						case 167:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							// Like state 166: one character queues many parallel chains, one per
							// continuation that follows it.
							if (currentChar == 'e') {
								stateStack[stackTop++] = 389;
							}
							if (currentChar == 'e') {
								stateStack[stackTop++] = 365;
							}
							if (currentChar == 'e') {
								stateStack[stackTop++] = 350;
							}
							if (currentChar == 'e') {
								stateStack[stackTop++] = 339;
							}
							if (currentChar == 'e') {
								stateStack[stackTop++] = 320;
							}
							if (currentChar == 'e') {
								stateStack[stackTop++] = 300;
							}
							if (currentChar == 'e') {
								stateStack[stackTop++] = 285;
							}
							if (currentChar == 'e') {
								stateStack[stackTop++] = 263;
							}
							if (currentChar == 'e') {
								stateStack[stackTop++] = 242;
							}
							if (currentChar == 'e') {
								stateStack[stackTop++] = 219;
							}
							if (currentChar == 'e') {
								stateStack[stackTop++] = 197;
							}
							if (currentChar == 'e') {
								stateStack[stackTop++] = 182;
							}
							if (currentChar == 'e') {
								stateStack[stackTop++] = 166;
							}
							break;
						case 168:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 169;
							}
							break;
						case 170:
							if (currentChar == 'e' && snapshotKind > 43) {
								snapshotKind = 43;
							}
							break;
						case 171:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 170;
							}
							break;
						case 172:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 171;
							}
							break;
						case 173:
							if (currentChar == 'p') {
								stateStack[stackTop++] = 172;
							}
							break;
						case 174:
							if (currentChar == 's') {
								stateStack[stackTop++] = 173;
							}
							break;
						case 175:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 174;
							}
							break;
						case 176:
							if (currentChar == 'm') {
								stateStack[stackTop++] = 175;
							}
							break;
						case 177:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 176;
							}
							break;
						case 178:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 177;
							}
							break;
						case 179:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 168;
							}
							break;
						case 180:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 179;
							}
							break;
						case 181:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 180;
							}
							break;
						case 182:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 181;
							}
							break;
						case 183:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 182;
							}
							break;
						case 184:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 185;
							}
							break;
						case 186:
							if (currentChar == 'i' && snapshotKind > 44) {
								snapshotKind = 44;
							}
							break;
						case 187:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 186;
							}
							break;
						case 188:
							if (currentChar == 'u') {
								stateStack[stackTop++] = 187;
							}
							break;
						case 190:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 189;
							}
							break;
						case 191:
							if (currentChar == 's') {
								stateStack[stackTop++] = 190;
							}
							break;
						case 192:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 191;
							}
							break;
						case 193:
							if (currentChar == 'b') {
								stateStack[stackTop++] = 192;
							}
							break;
						case 194:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 184;
							}
							break;
						case 195:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 194;
							}
							break;
						case 196:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 195;
							}
							break;
						case 197:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 196;
							}
							break;
						case 198:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 197;
							}
							break;
						case 199:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 200;
							}
							break;
						case 201:
							if (currentChar == 't') {
								stateStack[stackTop++] = 202;
							}
							break;
						case 203:
							if (currentChar == 't' && snapshotKind > 45) {
								snapshotKind = 45;
							}
							break;
						case 204:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 203;
							}
							break;
						case 205:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 204;
							}
							break;
						case 206:
							if (currentChar == 'm') {
								stateStack[stackTop++] = 205;
							}
							break;
						case 207:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 206;
							}
							break;
						case 208:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 207;
							}
							break;
						case 209:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 208;
							}
							break;
						case 210:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 201;
							}
							break;
						case 211:
							if (currentChar == 'u') {
								stateStack[stackTop++] = 210;
							}
							break;
						case 212:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 211;
							}
							break;
						case 213:
							if (currentChar == 'f') {
								stateStack[stackTop++] = 212;
							}
							break;
						case 214:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 213;
							}
							break;
						case 215:
							if (currentChar == 'd') {
								stateStack[stackTop++] = 214;
							}
							break;
						case 216:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 199;
							}
							break;
						case 217:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 216;
							}
							break;
						case 218:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 217;
							}
							break;
						case 219:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 218;
							}
							break;
						case 220:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 219;
							}
							break;
						case 221:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 222;
							}
							break;
						case 223:
							if (currentChar == 't') {
								stateStack[stackTop++] = 224;
							}
							break;
						case 225:
							if (currentChar == 'n' && snapshotKind > 46) {
								snapshotKind = 46;
							}
							break;
						case 226:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 225;
							}
							break;
						case 227:
							if (currentChar == 'i') {
								stateStack[stackTop++] = 226;
							}
							break;
						case 228:
							if (currentChar == 't') {
								stateStack[stackTop++] = 227;
							}
							break;
						case 229:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 228;
							}
							break;
						case 230:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 229;
							}
							break;
						case 231:
							if (currentChar == 'u') {
								stateStack[stackTop++] = 230;
							}
							break;
						case 232:
							if (currentChar == 'f') {
								stateStack[stackTop++] = 231;
							}
							break;
						case 233:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 223;
							}
							break;
						case 234:
							if (currentChar == 'u') {
								stateStack[stackTop++] = 233;
							}
							break;
						case 235:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 234;
							}
							break;
						case 236:
							if (currentChar == 'f') {
								stateStack[stackTop++] = 235;
							}
							break;
						case 237:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 236;
							}
							break;
						case 238:
							if (currentChar == 'd') {
								stateStack[stackTop++] = 237;
							}
							break;
						case 239:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 221;
							}
							break;
						case 240:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 239;
							}
							break;
						case 241:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 240;
							}
							break;
						case 242:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 241;
							}
							break;
						case 243:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 242;
							}
							break;
						case 244:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 245;
							}
							break;
						case 246:
							if (currentChar == 'e' && snapshotKind > 70) {
								snapshotKind = 70;
							}
							break;
						case 247:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 246;
							}
							break;
						case 248:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 247;
							}
							break;
						case 249:
							if (currentChar == 'p') {
								stateStack[stackTop++] = 248;
							}
							break;
						case 250:
							if (currentChar == 's') {
								stateStack[stackTop++] = 249;
							}
							break;
						case 252:
							if (currentChar == 'y') {
								stateStack[stackTop++] = 251;
							}
							break;
						case 253:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 252;
							}
							break;
						case 254:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 253;
							}
							break;
						case 255:
							if (currentChar == 'd') {
								stateStack[stackTop++] = 254;
							}
							break;
						case 256:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 255;
							}
							break;
						case 257:
							if (currentChar == 'u') {
								stateStack[stackTop++] = 256;
							}
							break;
						case 258:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 257;
							}
							break;
						case 259:
							if (currentChar == 'b') {
								stateStack[stackTop++] = 258;
							}
							break;
						case 260:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 244;
							}
							break;
						case 261:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 260;
							}
							break;
						case 262:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 261;
							}
							break;
						case 263:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 262;
							}
							break;
						case 264:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 263;
							}
							break;
						case 265:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 266;
							}
							break;
						case 267:
							if (currentChar == 's' && snapshotKind > 71) {
								snapshotKind = 71;
							}
							break;
						case 268:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 267;
							}
							break;
						case 269:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 268;
							}
							break;
						case 270:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 269;
							}
							break;
						case 271:
							if (currentChar == 'p') {
								stateStack[stackTop++] = 270;
							}
							break;
						case 272:
							if (currentChar == 's') {
								stateStack[stackTop++] = 271;
							}
							break;
						case 273:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 272;
							}
							break;
						case 274:
							if (currentChar == 'm') {
								stateStack[stackTop++] = 273;
							}
							break;
						case 275:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 274;
							}
							break;
						case 276:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 275;
							}
							break;
						case 278:
							if (currentChar == 'y') {
								stateStack[stackTop++] = 277;
							}
							break;
						case 279:
							if (currentChar == 'p') {
								stateStack[stackTop++] = 278;
							}
							break;
						case 280:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 279;
							}
							break;
						case 281:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 280;
							}
							break;
						case 282:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 265;
							}
							break;
						case 283:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 282;
							}
							break;
						case 284:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 283;
							}
							break;
						case 285:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 284;
							}
							break;
						case 286:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 285;
							}
							break;
						case 287:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 288;
							}
							break;
						case 289:
							if (currentChar == 'g' && snapshotKind > 72) {
								snapshotKind = 72;
							}
							break;
						case 290:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 289;
							}
							break;
						case 291:
							if (currentChar == 'i') {
								stateStack[stackTop++] = 290;
							}
							break;
						case 292:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 291;
							}
							break;
						case 293:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 292;
							}
							break;
						case 294:
							if (currentChar == 'd') {
								stateStack[stackTop++] = 293;
							}
							break;
						case 295:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 294;
							}
							break;
						case 296:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 295;
							}
							break;
						case 297:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 287;
							}
							break;
						case 298:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 297;
							}
							break;
						case 299:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 298;
							}
							break;
						case 300:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 299;
							}
							break;
						case 301:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 300;
							}
							break;
						case 302:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 303;
							}
							break;
						case 304:
							if (currentChar == 't') {
								stateStack[stackTop++] = 305;
							}
							break;
						case 306:
							if (currentChar == 'r' && snapshotKind > 73) {
								snapshotKind = 73;
							}
							break;
						case 307:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 306;
							}
							break;
						case 308:
							if (currentChar == 'd') {
								stateStack[stackTop++] = 307;
							}
							break;
						case 309:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 308;
							}
							break;
						case 310:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 309;
							}
							break;
						case 311:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 304;
							}
							break;
						case 312:
							if (currentChar == 'u') {
								stateStack[stackTop++] = 311;
							}
							break;
						case 313:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 312;
							}
							break;
						case 314:
							if (currentChar == 'f') {
								stateStack[stackTop++] = 313;
							}
							break;
						case 315:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 314;
							}
							break;
						case 316:
							if (currentChar == 'd') {
								stateStack[stackTop++] = 315;
							}
							break;
						case 317:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 302;
							}
							break;
						case 318:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 317;
							}
							break;
						case 319:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 318;
							}
							break;
						case 320:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 319;
							}
							break;
						case 321:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 320;
							}
							break;
						case 322:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 323;
							}
							break;
						case 324:
							if (currentChar == 'n' && snapshotKind > 74) {
								snapshotKind = 74;
							}
							break;
						case 325:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 324;
							}
							break;
						case 326:
							if (currentChar == 'i') {
								stateStack[stackTop++] = 325;
							}
							break;
						case 327:
							if (currentChar == 't') {
								stateStack[stackTop++] = 326;
							}
							break;
						case 328:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 327;
							}
							break;
						case 329:
							if (currentChar == 'd') {
								stateStack[stackTop++] = 328;
							}
							break;
						case 330:
							if (currentChar == 'i') {
								stateStack[stackTop++] = 329;
							}
							break;
						case 331:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 330;
							}
							break;
						case 332:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 331;
							}
							break;
						case 333:
							if (currentChar == 'v') {
								stateStack[stackTop++] = 332;
							}
							break;
						case 334:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 333;
							}
							break;
						case 335:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 334;
							}
							break;
						case 336:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 322;
							}
							break;
						case 337:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 336;
							}
							break;
						case 338:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 337;
							}
							break;
						case 339:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 338;
							}
							break;
						case 340:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 339;
							}
							break;
						case 341:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 342;
							}
							break;
						case 343:
							if (currentChar == 'e' && snapshotKind > 75) {
								snapshotKind = 75;
							}
							break;
						case 344:
							if (currentChar == 'd') {
								stateStack[stackTop++] = 343;
							}
							break;
						case 345:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 344;
							}
							break;
						case 346:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 345;
							}
							break;
						case 347:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 341;
							}
							break;
						case 348:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 347;
							}
							break;
						case 349:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 348;
							}
							break;
						case 350:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 349;
							}
							break;
						case 351:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 350;
							}
							break;
						case 352:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 353;
							}
							break;
						case 354:
							if (currentChar == 'n' && snapshotKind > 91) {
								snapshotKind = 91;
							}
							break;
						case 355:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 354;
							}
							break;
						case 356:
							if (currentChar == 'i') {
								stateStack[stackTop++] = 355;
							}
							break;
						case 357:
							if (currentChar == 't') {
								stateStack[stackTop++] = 356;
							}
							break;
						case 358:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 357;
							}
							break;
						case 359:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 358;
							}
							break;
						case 360:
							if (currentChar == 'u') {
								stateStack[stackTop++] = 359;
							}
							break;
						case 361:
							if (currentChar == 'f') {
								stateStack[stackTop++] = 360;
							}
							break;
						case 362:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 352;
							}
							break;
						case 363:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 362;
							}
							break;
						case 364:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 363;
							}
							break;
						case 365:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 364;
							}
							break;
						case 366:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 365;
							}
							break;
						case 367:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 368;
							}
							break;
						case 369:
							if (currentChar == 'g') {
								stateStack[stackTop++] = 370;
							}
							break;
						case 371:
							if (currentChar == 'n' && snapshotKind > 92) {
								snapshotKind = 92;
							}
							break;
						case 372:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 371;
							}
							break;
						case 373:
							if (currentChar == 'i') {
								stateStack[stackTop++] = 372;
							}
							break;
						case 374:
							if (currentChar == 't') {
								stateStack[stackTop++] = 373;
							}
							break;
						case 375:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 374;
							}
							break;
						case 376:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 375;
							}
							break;
						case 377:
							if (currentChar == 'u') {
								stateStack[stackTop++] = 376;
							}
							break;
						case 378:
							if (currentChar == 'f') {
								stateStack[stackTop++] = 377;
							}
							break;
						case 379:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 369;
							}
							break;
						case 380:
							if (currentChar == 'i') {
								stateStack[stackTop++] = 379;
							}
							break;
						case 381:
							if (currentChar == 't') {
								stateStack[stackTop++] = 380;
							}
							break;
						case 382:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 381;
							}
							break;
						case 383:
							if (currentChar == 'd') {
								stateStack[stackTop++] = 382;
							}
							break;
						case 384:
							if (currentChar == 'p') {
								stateStack[stackTop++] = 383;
							}
							break;
						case 385:
							if (currentChar == 'u') {
								stateStack[stackTop++] = 384;
							}
							break;
						case 386:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 367;
							}
							break;
						case 387:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 386;
							}
							break;
						case 388:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 387;
							}
							break;
						case 389:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 388;
							}
							break;
						case 390:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 389;
							}
							break;
						case 391:
							if (currentChar == 'i') {
								addRange(160, 162);
							}
							break;
						case 392:
							if (currentChar == 't') {
								stateStack[stackTop++] = 393;
							}
							break;
						case 394:
							if (currentChar == 'a' && snapshotKind > 47) {
								snapshotKind = 47;
							}
							break;
						case 395:
							if (currentChar == 'm') {
								stateStack[stackTop++] = 394;
							}
							break;
						case 396:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 395;
							}
							break;
						case 397:
							if (currentChar == 'h') {
								stateStack[stackTop++] = 396;
							}
							break;
						case 398:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 397;
							}
							break;
						case 399:
							if (currentChar == 's') {
								stateStack[stackTop++] = 398;
							}
							break;
						case 400:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 392;
							}
							break;
						case 401:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 400;
							}
							break;
						case 402:
							if (currentChar == 'p') {
								stateStack[stackTop++] = 401;
							}
							break;
						case 403:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							// 'n' queues 415 here and 412 again below; 'm' queues only 402.
							if (currentChar == 'n') {
								stateStack[stackTop++] = 415;
							} else if (currentChar == 'm') {
								stateStack[stackTop++] = 402;
							}
							if (currentChar == 'n') {
								stateStack[stackTop++] = 412;
							}
							break;
						case 404:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 405;
							}
							break;
						case 406:
							if (currentChar == 'f' && snapshotKind > 170) {
								snapshotKind = 170;
							}
							break;
						case 407:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 406;
							}
							break;
						case 408:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 404;
							}
							break;
						case 409:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 408;
							}
							break;
						case 410:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 409;
							}
							break;
						case 411:
							if (currentChar == 't') {
								stateStack[stackTop++] = 410;
							}
							break;
						case 412:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							if (currentChar == 's') {
								stateStack[stackTop++] = 411;
							}
							break;
						case 413:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 412;
							}
							break;
						case 414:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 415;
							}
							break;
						case 416:
							if (currentChar == 't' && snapshotKind > 176) {
								snapshotKind = 176;
							}
							break;
						case 417:
							if (currentChar == 'x') {
								stateStack[stackTop++] = 416;
							}
							break;
						case 418:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 417;
							}
							break;
						case 419:
							if (currentChar == 't') {
								stateStack[stackTop++] = 418;
							}
							break;
						case 420:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 419;
							}
							break;
						case 421:
							if (currentChar == 'o') {
								stateStack[stackTop++] = 420;
							}
							break;
						case 422:
							if (currentChar == 'c') {
								stateStack[stackTop++] = 421;
							}
							break;
						case 423:
							if (currentChar == 'e') {
								addRange(157, 159);
							}
							break;
						case 424:
							if (currentChar == 'y') {
								addRange(133, 134);
							}
							break;
						case 427:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 424;
							}
							break;
						case 428:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 427;
							}
							break;
						case 429:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							// 'm' queues both 451 and 441; 'v' queues only 428.
							if (currentChar == 'm') {
								stateStack[stackTop++] = 451;
							} else if (currentChar == 'v') {
								stateStack[stackTop++] = 428;
							}
							if (currentChar == 'm') {
								stateStack[stackTop++] = 441;
							}
							break;
						case 430:
							if (currentChar == 'y') {
								stateStack[stackTop++] = 431;
							}
							break;
						case 432:
							if (currentChar == 't' && snapshotKind > 180) {
								snapshotKind = 180;
							}
							break;
						case 433:
							if (currentChar == 's') {
								stateStack[stackTop++] = 432;
							}
							break;
						case 434:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 433;
							}
							break;
						case 435:
							if (currentChar == 't') {
								stateStack[stackTop++] = 434;
							}
							break;
						case 436:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 435;
							}
							break;
						case 437:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 436;
							}
							break;
						case 438:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 437;
							}
							break;
						case 439:
							if (currentChar == 'g') {
								stateStack[stackTop++] = 438;
							}
							break;
						case 440:
							if (currentChar == 't') {
								stateStack[stackTop++] = 430;
							}
							break;
						case 441:
							if (currentChar == 'p') {
								stateStack[stackTop++] = 440;
							}
							break;
						case 442:
							if (currentChar == 'm') {
								stateStack[stackTop++] = 441;
							}
							break;
						case 443:
							if (currentChar == 'y') {
								stateStack[stackTop++] = 444;
							}
							break;
						case 445:
							if (currentChar == 't' && snapshotKind > 181) {
								snapshotKind = 181;
							}
							break;
						case 446:
							if (currentChar == 's') {
								stateStack[stackTop++] = 445;
							}
							break;
						case 447:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 446;
							}
							break;
						case 448:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 447;
							}
							break;
						case 449:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 448;
							}
							break;
						case 450:
							if (currentChar == 't') {
								stateStack[stackTop++] = 443;
							}
							break;
						case 451:
							if (currentChar == 'p') {
								stateStack[stackTop++] = 450;
							}
							break;
						case 452:
							if (currentChar == 'm') {
								stateStack[stackTop++] = 451;
							}
							break;
						case 453:
							if (currentChar == 'o') {
								addRange(155, 156);
							}
							break;
						case 454:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							if (currentChar == 'r') {
								stateStack[stackTop++] = 465;
								break;
							}
							if (currentChar == 'f') {
								stateStack[stackTop++] = 455;
							}
							break;
						case 456:
							if (currentChar == 'e' && snapshotKind > 65) {
								snapshotKind = 65;
							}
							break;
						case 457:
							if (currentChar == 'p') {
								stateStack[stackTop++] = 456;
							}
							break;
						case 458:
							if (currentChar == 'y') {
								stateStack[stackTop++] = 457;
							}
							break;
						case 459:
							if (currentChar == 't') {
								stateStack[stackTop++] = 458;
							}
							break;
						case 460:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 461;
							}
							break;
						case 462:
							if (currentChar == 'y' && snapshotKind > 160) {
								snapshotKind = 160;
							}
							break;
						case 463:
							if (currentChar == 'b') {
								stateStack[stackTop++] = 462;
							}
							break;
						case 464:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 460;
							}
							break;
						case 465:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							if (currentChar == 'd') {
								stateStack[stackTop++] = 464;
							}
							break;
						case 466:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 465;
							}
							break;
						case 467:
							if (currentChar == 'c') {
								addRange(153, 154);
							}
							break;
						case 468:
							if (currentChar == 'e') {
								stateStack[stackTop++] = 469;
							}
							break;
						case 470:
							if (currentChar == 's' && snapshotKind > 171) {
								snapshotKind = 171;
							}
							break;
						case 471:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 470;
							}
							break;
						case 472:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 468;
							}
							break;
						case 473:
							if (currentChar == 'b') {
								stateStack[stackTop++] = 472;
							}
							break;
						case 474:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 473;
							}
							break;
						case 475:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							// The same character pushes two successors, so two keyword chains
							// continue from here.
							if (currentChar == 't') {
								stateStack[stackTop++] = 479;
							}
							if (currentChar == 't') {
								stateStack[stackTop++] = 474;
							}
							break;
						case 476:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							if (currentChar == 's') {
								stateStack[stackTop++] = 478;
							}
							if (currentChar == 's') {
								stateStack[stackTop++] = 475;
							}
							break;
						case 477:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							if (currentChar == 'a') {
								stateStack[stackTop++] = 482;
							}
							if (currentChar == 'a') {
								stateStack[stackTop++] = 476;
							}
							break;
						case 478:
							if (currentChar == 't') {
								stateStack[stackTop++] = 479;
							}
							break;
						case 480:
							if (currentChar == 's' && snapshotKind > 172) {
								snapshotKind = 172;
							}
							break;
						case 481:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 480;
							}
							break;
						case 482:
							if (currentChar == 's') {
								stateStack[stackTop++] = 478;
							}
							break;
						case 483:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 482;
							}
							break;
						case 484:
							if (currentChar == 'a') {
								addRange(151, 152);
							}
							break;
						case 485:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							if (currentChar == 's') {
								stateStack[stackTop++] = 498;
							}
							if (currentChar == 's') {
								stateStack[stackTop++] = 486;
							}
							break;
						case 487:
							if (currentChar == 't') {
								stateStack[stackTop++] = 488;
							}
							break;
						case 489:
							if (currentChar == 'o' && snapshotKind > 186) {
								snapshotKind = 186;
							}
							break;
						case 490:
							if (currentChar == 't') {
								stateStack[stackTop++] = 489;
							}
							break;
						case 491:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 490;
							}
							break;
						case 492:
							if (currentChar == 'i') {
								stateStack[stackTop++] = 491;
							}
							break;
						case 493:
							if (currentChar == 's') {
								stateStack[stackTop++] = 487;
							}
							break;
						case 494:
							if (currentChar == 'r') {
								stateStack[stackTop++] = 493;
							}
							break;
						case 495:
							if (currentChar == 'i') {
								stateStack[stackTop++] = 494;
							}
							break;
						case 496:
							if (currentChar == 'f') {
								stateStack[stackTop++] = 495;
							}
							break;
						case 497:
							if (currentChar == 's') {
								stateStack[stackTop++] = 498;
							}
							break;
						case 499:
							if (currentChar == 't') {
								stateStack[stackTop++] = 500;
							}
							break;
						case 501:
							if (currentChar == 'o' && snapshotKind > 187) {
								snapshotKind = 187;
							}
							break;
						case 502:
							if (currentChar == 't') {
								stateStack[stackTop++] = 501;
							}
							break;
						case 503:
							if (currentChar == 'n') {
								stateStack[stackTop++] = 502;
							}
							break;
						case 504:
							if (currentChar == 'i') {
								stateStack[stackTop++] = 503;
							}
							break;
						case 505:
							if (currentChar == 's') {
								stateStack[stackTop++] = 499;
							}
							break;
						case 506:
							if (currentChar == 'a') {
								stateStack[stackTop++] = 505;
							}
							break;
						case 507:
							if (currentChar == 'l') {
								stateStack[stackTop++] = 506;
							}
							break;
						case 511:
							if ((0x7fffffe87fffffeL & charBit) != 0L) {
								addPair(54, 55);
							}
							break;
						default:
							break;
					}
				} while (offset != startsAt);
			} else {
				// 非 ASCII 字符：按高字节与低字节查位表
				int hiByte;
				int hiIndex = (hiByte = currentChar >> 8) >> 6;
				long hiBit = 1L << (hiByte & 0x3f);
				int loIndex = (currentChar & 0xff) >> 6;
				long loBit = 1L << (currentChar & 0x3f);
				do {
					switch (stateStack[--offset]) {
						case 8:
							// State 8 and state 59 test isNameStartChar; the other name-continuing
							// states test isNameChar. The two predicates are called
							// separately and are not interchangeable here.
							if (isNameStartChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 18:
							if (isNonAsciiChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addRange(62, 65);
							}
							break;
						case 40:
							if (isNonAsciiChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addRange(58, 61);
							}
							break;
						case 54:
						// For non-ASCII input 476 shares state 54's rule. In the ASCII branches
						// 476 has its own case.
						case 476:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 59:
							if (!isNameStartChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								break;
							}
							if (snapshotKind > 40) {
								snapshotKind = 40;
							}
							markState(60);
							break;
						case 60:
							if (!isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								break;
							}
							if (snapshotKind > 40) {
								snapshotKind = 40;
							}
							markState(60);
							break;
						case 66:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 69:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 104:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 135:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 166:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 167:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 403:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 412:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 429:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 454:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 465:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 475:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 477:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 485:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 508:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 511:
							if (isNameChar(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						default:
							break;
					}
				} while (offset != startsAt);
			}
			// The recorded match is overwritten at every position where some state accepts. It
			// therefore ends at the last accepting position reached, the longest match. moveNfaExpression never
			// resets matchedKind or matchedPos, so they keep their earlier values when nothing
			// accepts.
			if (snapshotKind != Integer.MAX_VALUE) {
				matchedKind = snapshotKind;
				// This stores the index of the character that accepted, not a count. Example:
				// starting at curPos 0 with acceptance on characters 0 and 2 and all states dead
				// at character 3, matchedPos is 2 and moveNfaExpression returns 4.
				matchedPos = curPos;
				snapshotKind = Integer.MAX_VALUE;
			}
			curPos++;
			// 交换两半状态栈；新一半为空时结束
			int count = offset = stackTop;
			// Pushes for the next character reuse the half that was just drained.
			stackTop = startsAt;
			// startsAt flips between 0 and 508. If stackTop never moved from the new half's start,
			// no state survived this character, and the scan stops without reading further input.
			if (count == (startsAt = 508 - startsAt)) {
				return curPos;
			}
			try {
				// The next character is read only while some state is alive, so input is consumed
				// at most one character past the last one that could extend a match.
				currentChar = charStream.readChar();
			} catch (IOException e) {
				// A read failure, including end of input, ends the scan like a dead state set. The
				// match already recorded stays in matchedKind and matchedPos.
				return curPos;
			}
		}
	}

    /**
     * The active words are ignored. noMatchNodeDecl always yields -1, which matches no NFA state, so
     * the NFA pass records no kind and ends after one round.
     */
    private int fallbackNodeDecl(int pos, long active0, long active1, long active2, long active3) {
        return this.moveNfaNodeDecl(noMatchNodeDecl(pos), pos + 1);
    }

    private static int noMatchNodeDecl(int pos) {
        return -1;
    }

    private int scanNodeDecl() {
        switch(this.currentChar) {
        case 'b':
            return this.scanAfterFirst(768L);
        default:
            return this.moveNfaNodeDecl(0, 0);
        }
    }

    private int scanAfterFirst(long active) {
        try {
            this.currentChar = this.charStream.readChar();
        } catch (IOException error) {
            return 1;
        }

        switch(this.currentChar) {
        case 'y':
            return this.matchNodeDeclThirdChar(active, 768L);
        default:
            return this.fallbackNodeDecl(0, 0L, 0L, 0L, active);
        }
    }

    private int matchNodeDeclThirdChar(long previous, long candidates) {
        long active;
        // Each bit in active is one keyword still consistent with the characters read so far.
        // ANDing with the bits allowed by the current character narrows the set. Zero means no
        // keyword fits, so scanning falls back to the NFA at the previous position. Example: after
        // "by", 768 & 256 = 256 keeps only the 'r' branch.
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNodeDecl(0, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 2;
            }

            switch(this.currentChar) {
            case 'r':
                return this.matchNodeDeclFourthChar(active, 256L);
            case 'v':
                return this.matchNodeDeclFourthChar(active, 512L);
            default:
                return this.fallbackNodeDecl(1, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchNodeDeclFourthChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNodeDecl(1, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 3;
            }

            switch(this.currentChar) {
            case 'a':
                return this.matchNodeDeclFifthChar(active, 512L);
            case 'e':
                return this.matchNodeDeclFifthChar(active, 256L);
            default:
                return this.fallbackNodeDecl(2, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchNodeDeclFifthChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNodeDecl(2, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 4;
            }

            switch(this.currentChar) {
            case 'f':
                return this.matchNodeDeclSixthChar(active, 256L);
            case 'l':
                return this.matchNodeDeclSixthChar(active, 512L);
            default:
                return this.fallbackNodeDecl(3, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchNodeDeclSixthChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNodeDecl(3, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 5;
            }

            switch(this.currentChar) {
            case 'e':
                return this.matchNodeDeclSeventhChar(active, 256L);
            case 'u':
                return this.matchNodeDeclSeventhChar(active, 512L);
            default:
                return this.fallbackNodeDecl(4, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchNodeDeclSeventhChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNodeDecl(4, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 6;
            }

            switch(this.currentChar) {
            case 'e':
                // "byvalue" ends here. The 512 bit survives only through 'v', 'a', 'l', 'u', so
                // kind 201 is accepted with 6 as the index of the last of its 7 characters.
                if ((active & 512L) != 0L) {
                    return this.acceptToken(6, 201);
                }
                break;
            case 'r':
                return this.matchNodeDeclEighthChar(active, 256L);
            }

            return this.fallbackNodeDecl(5, 0L, 0L, 0L, active);
        }
    }

    private int matchNodeDeclEighthChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNodeDecl(5, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 7;
            }

            switch(this.currentChar) {
            case 'e':
                return this.matchNodeDeclNinthChar(active, 256L);
            default:
                return this.fallbackNodeDecl(6, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchNodeDeclNinthChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNodeDecl(6, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 8;
            }

            switch(this.currentChar) {
            case 'n':
                return this.matchNodeDeclTenthChar(active, 256L);
            default:
                return this.fallbackNodeDecl(7, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchNodeDeclTenthChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNodeDecl(7, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 9;
            }

            switch(this.currentChar) {
            case 'c':
                return this.matchNodeDeclEleventhChar(active, 256L);
            default:
                return this.fallbackNodeDecl(8, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchNodeDeclEleventhChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNodeDecl(8, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 10;
            }

            switch(this.currentChar) {
            case 'e':
                // End of "byreference": only the 256 bit reaches this point, giving kind 200 at
                // index 10 of an 11-character match.
                if ((active & 256L) != 0L) {
                    return this.acceptToken(10, 200);
                }
                break;
            }

            return this.fallbackNodeDecl(9, 0L, 0L, 0L, active);
        }
    }

    // Runs the NFA from the given start state; returns the position reached
    private int moveNfaNodeDecl(int startState, int pos) {
        int startsAt = 0;
        this.stackTop = 1;
        int index = 1;
        this.stateStack[0] = startState;
        int kind = Integer.MAX_VALUE;

        while(true) {
            // resetLookahead is invoked once the step counter reaches Integer.MAX_VALUE.
            if (++this.stepCount == Integer.MAX_VALUE) {
                this.resetLookahead();
            }

            long charBit;
            // Only characters below '@' can match in this lexical state. Their bit is taken
            // directly from a single 64-bit word.
            if (this.currentChar < '@') {
                charBit = 1L << this.currentChar;

                do {
                    switch(this.stateStack[--index]) {
                    case 0:
                        if ((0x100002600L & charBit) != 0L) {
                            kind = 18;
                            // State 0 re-pushes itself, so runs of matching characters are
                            // consumed as one token of kind 18.
                            this.stateStack[this.stackTop++] = 0;
                        }
                    default:
                        break;
                    }
                } while(index != startsAt);
            }

            startState = 0;
            if (kind != Integer.MAX_VALUE) {
                // Recorded after each character, so a later, longer match overwrites an earlier
                // one. matchedPos holds the index of the last matched character.
                this.matchedKind = kind;
                this.matchedPos = pos;
                kind = Integer.MAX_VALUE;
            }

            // Swapping the two state lists: states just pushed become the list for the next
            // character, and startsAt flips between 0 and 1. If a pass pushed nothing, index
            // equals the new startsAt and the scan ends, keeping the last recorded match.
            ++pos;
            index = this.stackTop;
            this.stackTop = startsAt;
            if (index == (startsAt = 1 - startsAt)) {
                return pos;
            }

            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return pos;
            }
        }
    }

    /**
     * Always returns -1, so the following NFA pass starts from no state. Its effect is a side
     * effect: while bit 1 is live it records kind 259 as a fallback match. At position 1 it does
     * so only if the recorded length is still 0.
     */
    private int stopCdataSection(int pos, long active) {
        switch(pos) {
        case 0:
            if ((active & 1L) != 0L) {
                this.matchedKind = 259;
                return -1;
            }

            return -1;
        case 1:
            if ((active & 1L) != 0L) {
                if (this.matchedPos == 0) {
                    this.matchedKind = 259;
                    this.matchedPos = 0;
                }

                return -1;
            }

            return -1;
        default:
            return -1;
        }
    }

    private int startNfaCdataSection(int pos, long active0, long active1, long active2, long active3, long active4) {
        // Only the last active word is checked; the first four are unused here.
        return this.moveNfaContentChar(this.stopCdataSection(pos, active4), pos + 1);
    }

    private int scanCdataSection() {
        switch(this.currentChar) {
        case ']':
            return this.matchCdataBracket(1L);
        default:
            return this.moveNfaContentChar(0, 0);
        }
    }

    private int matchCdataBracket(long active) {
        try {
            this.currentChar = this.charStream.readChar();
        } catch (IOException error) {
            // Even on end of input, the one-character fallback of kind 259 is recorded before
            // returning.
            this.stopCdataSection(0, active);
            return 1;
        }

        switch(this.currentChar) {
        case ']':
            return this.matchCdataEnd(active, 1L);
        default:
            return this.startNfaCdataSection(0, 0L, 0L, 0L, 0L, active);
        }
    }

    private int matchCdataEnd(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.startNfaCdataSection(0, 0L, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                this.stopCdataSection(1, active);
                return 2;
            }

            switch(this.currentChar) {
            // "]]>" completes here: kind 256 with index 2 as its last character.
            case '>':
                if ((active & 1L) != 0L) {
                    return this.acceptToken(2, 256);
                }
                break;
            }

            return this.startNfaCdataSection(1, 0L, 0L, 0L, 0L, active);
        }
    }

    private int moveNfaContentChar(int startState, int pos) {
        int startsAt = 0;
        this.stackTop = 1;
        int index = 1;
        this.stateStack[0] = startState;
        int kind = Integer.MAX_VALUE;

        while(true) {
            if (++this.stepCount == Integer.MAX_VALUE) {
                this.resetLookahead();
            }

            long charBit;
            if (this.currentChar < '@') {
                charBit = 1L << this.currentChar;

                do {
                    switch(this.stateStack[--index]) {
                    case 0:
                        // ASCII below '@' matches unless its bit is set in the inverted constant.
                        // From '@' to 127 every character matches (next branch). Above that,
                        // isXmlChar decides.
                        if ((~0xffffd9ffL & charBit) != 0L) {
                            kind = 259;
                        }
                    default:
                        break;
                    }
                } while(index != startsAt);
            } else if (this.currentChar < 128) {
                do {
                    switch(this.stateStack[--index]) {
                    case 0:
                        kind = 259;
                    default:
                        break;
                    }
                } while(index != startsAt);
            } else {
                // Non-ASCII: split the character into high and low byte lookups
                int hiByte;
                int hiWord = (hiByte = this.currentChar >> 8) >> 6;
                long hiBit = 1L << (hiByte & 63);
                int loWord = (this.currentChar & 255) >> 6;
                charBit = 1L << (this.currentChar & 63);

                do {
                    switch(this.stateStack[--index]) {
                    case 0:
                        // The kind > 259 test keeps a lower kind already chosen for this
                        // character. Other states do not lower it, since only state 0 exists here.
                        if (this.isXmlChar(hiByte, hiWord, loWord, hiBit, charBit) && kind > 259) {
                            kind = 259;
                        }
                    default:
                        break;
                    }
                } while(index != startsAt);
            }

            if (kind != Integer.MAX_VALUE) {
                this.matchedKind = kind;
                this.matchedPos = pos;
                kind = Integer.MAX_VALUE;
            }

            ++pos;
            index = this.stackTop;
            this.stackTop = startsAt;
            if (index == (startsAt = 1 - startsAt)) {
                return pos;
            }

            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return pos;
            }
        }
    }

    private static int rejectNamespaceKeyword(int pos) {
        return -1;
    }

    private int fallbackNamespaceKeyword(int pos, long active0, long active1, long active2, long active3) {
        return this.moveNfaNamespaceKeyword(rejectNamespaceKeyword(pos), pos + 1);
    }

    /**
     * Entry for this lexical state. ',' is a complete one-character token. Letters and '(' start
     * keyword candidate sets split over three words. Anything else goes straight to the NFA
     * starting at state 45.
     */
    private int scanNamespaceKeyword() {
        switch(this.currentChar) {
        case '(':
            return this.matchNamespaceKeywordSecondChar(65536L, 0L, 0L);
        case ',':
            return this.acceptToken(0, 206);
        case 'a':
            return this.matchNamespaceKeywordSecondChar(0L, 1L, 0L);
        case 'i':
            return this.matchNamespaceKeywordSecondChar(0L, 0L, 32768L);
        case 'n':
            return this.matchNamespaceKeywordSecondChar(0L, 0L, 73732L);
        case 'p':
            return this.matchNamespaceKeywordSecondChar(0L, 0L, 4096L);
        default:
            return this.moveNfaNamespaceKeyword(45, 0);
        }
    }

    private int matchNamespaceKeywordSecondChar(long active0, long active1, long active2) {
        try {
            this.currentChar = this.charStream.readChar();
        } catch (IOException error) {
            return 1;
        }

        switch(this.currentChar) {
        case ':':
            // "(:" is accepted as kind 16 only while the '(' bit of the first word is live.
            if ((active0 & 65536L) != 0L) {
                return this.acceptToken(1, 16);
            }
            break;
        case 'a':
            return this.matchNamespaceKeywordThirdChar(active0, 0L, active1, 0L, active2, 4L);
        case 'n':
            return this.matchNamespaceKeywordThirdChar(active0, 0L, active1, 0L, active2, 32768L);
        case 'o':
            return this.matchNamespaceKeywordThirdChar(active0, 0L, active1, 0L, active2, 73728L);
        case 'r':
            return this.matchNamespaceKeywordThirdChar(active0, 0L, active1, 0L, active2, 4096L);
        case 't':
            // Worked example: "at" is accepted as kind 128 from the second word's bit 1. Any other
            // continuation falls through to the fallback.
            if ((active1 & 1L) != 0L) {
                return this.acceptToken(1, 128);
            }
        }

        return this.fallbackNamespaceKeyword(0, active0, 0L, active1, active2);
    }

    private int matchNamespaceKeywordThirdChar(long previous0, long candidates0, long previous1, long candidates1, long previous2, long candidates2) {
        long active;
        // All three candidate words are tested for emptiness, but only the third word's survivors
        // are carried into the next character; the first two only decide whether to fall back
        // here.
        if (((active = candidates2 & previous2) | candidates1 & previous1 | candidates0 & previous0) == 0L) {
            return this.fallbackNamespaceKeyword(0, previous0, 0L, previous1, previous2);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 2;
            }

            switch(this.currentChar) {
            case '-':
                return this.matchNamespaceKeywordFourthChar(active, 73728L);
            case 'e':
                return this.matchNamespaceKeywordFourthChar(active, 4096L);
            case 'h':
                return this.matchNamespaceKeywordFourthChar(active, 32768L);
            case 'm':
                return this.matchNamespaceKeywordFourthChar(active, 4L);
            default:
                return this.fallbackNamespaceKeyword(1, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchNamespaceKeywordFourthChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNamespaceKeyword(1, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 3;
            }

            switch(this.currentChar) {
            case 'e':
                // 32772 = 32768 | 4 lets one 'e' advance both "inhe..." and "name..." candidates.
                // Later characters separate them.
                return this.matchNamespaceKeywordFifthChar(active, 32772L);
            case 'i':
                return this.matchNamespaceKeywordFifthChar(active, 65536L);
            case 'p':
                return this.matchNamespaceKeywordFifthChar(active, 8192L);
            case 's':
                return this.matchNamespaceKeywordFifthChar(active, 4096L);
            default:
                return this.fallbackNamespaceKeyword(2, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchNamespaceKeywordFifthChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNamespaceKeyword(2, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 4;
            }

            switch(this.currentChar) {
            case 'e':
                return this.matchNamespaceKeywordSixthChar(active, 4096L);
            case 'n':
                return this.matchNamespaceKeywordSixthChar(active, 65536L);
            case 'r':
                // 40960 = 32768 | 8192, so 'r' continues both "inher..." and "prese..." style
                // candidates at once.
                return this.matchNamespaceKeywordSixthChar(active, 40960L);
            case 's':
                return this.matchNamespaceKeywordSixthChar(active, 4L);
            default:
                return this.fallbackNamespaceKeyword(3, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchNamespaceKeywordSixthChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNamespaceKeyword(3, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 5;
            }

            switch(this.currentChar) {
            case 'e':
                return this.matchNamespaceKeywordSeventhChar(active, 8192L);
            case 'h':
                return this.matchNamespaceKeywordSeventhChar(active, 65536L);
            case 'i':
                return this.matchNamespaceKeywordSeventhChar(active, 32768L);
            case 'p':
                return this.matchNamespaceKeywordSeventhChar(active, 4L);
            case 'r':
                return this.matchNamespaceKeywordSeventhChar(active, 4096L);
            default:
                return this.fallbackNamespaceKeyword(4, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchNamespaceKeywordSeventhChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNamespaceKeyword(4, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 6;
            }

            switch(this.currentChar) {
            case 'a':
                return this.matchNamespaceKeywordEighthChar(active, 4L);
            case 'e':
                return this.matchNamespaceKeywordEighthChar(active, 65536L);
            case 's':
                return this.matchNamespaceKeywordEighthChar(active, 8192L);
            case 't':
                // "inherit" completes here: kind 207, with 6 as the index of the last character.
                if ((active & 32768L) != 0L) {
                    return this.acceptToken(6, 207);
                }
                break;
            case 'v':
                return this.matchNamespaceKeywordEighthChar(active, 4096L);
            }

            return this.fallbackNamespaceKeyword(5, 0L, 0L, 0L, active);
        }
    }

    private int matchNamespaceKeywordEighthChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNamespaceKeyword(5, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 7;
            }

            switch(this.currentChar) {
            case 'c':
                return this.matchNamespaceKeywordNinthChar(active, 4L);
            case 'e':
                // A keyword ending in 'e' at index 7 is accepted first. Otherwise 'e' still
                // advances the 8192 candidate toward a longer keyword.
                if ((active & 4096L) != 0L) {
                    return this.acceptToken(7, 204);
                }

                return this.matchNamespaceKeywordNinthChar(active, 8192L);
            case 'r':
                return this.matchNamespaceKeywordNinthChar(active, 65536L);
            default:
                return this.fallbackNamespaceKeyword(6, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchNamespaceKeywordNinthChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNamespaceKeyword(6, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 8;
            }

            switch(this.currentChar) {
            case 'e':
                // Kind 194 at index 8 needs bit 4, carried only through
                // 'n','a','m','e','s','p','a','c'.
                if ((active & 4L) != 0L) {
                    return this.acceptToken(8, 194);
                }
                break;
            case 'i':
                return this.matchNamespaceKeywordTenthChar(active, 65536L);
            case 'r':
                return this.matchNamespaceKeywordTenthChar(active, 8192L);
            }

            return this.fallbackNamespaceKeyword(7, 0L, 0L, 0L, active);
        }
    }

    private int matchNamespaceKeywordTenthChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNamespaceKeyword(7, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 9;
            }

            switch(this.currentChar) {
            case 't':
                // Kind 208 at index 9 needs bit 65536, which only the '(' ...
                // 'n','o','-','i','n','h','e','r' path keeps... reaching 't'.
                if ((active & 65536L) != 0L) {
                    return this.acceptToken(9, 208);
                }
                break;
            case 'v':
                return this.matchNamespaceKeywordEleventhChar(active, 8192L);
            }

            return this.fallbackNamespaceKeyword(8, 0L, 0L, 0L, active);
        }
    }

    private int matchNamespaceKeywordEleventhChar(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackNamespaceKeyword(8, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 10;
            }

            switch(this.currentChar) {
            case 'e':
                // Kind 205 ends at index 10 and needs bit 8192 to have survived every earlier
                // character.
                if ((active & 8192L) != 0L) {
                    return this.acceptToken(10, 205);
                }
                break;
            }

            return this.fallbackNamespaceKeyword(9, 0L, 0L, 0L, active);
        }
    }

  /** Runs the NFA that uses state slots from 105 on, starting in the given state. */
  private final int moveNfaNamespaceKeyword(int startState, int length)
  {
     // The run starts with one state in the lower half. current is one past the last state to pop,
     // and stackTop is where states for the next character go.
     int stackDepth = 0;
     stackTop = 105;
     int current = 1;
     stateStack[0] = startState;
    // kind keeps the smallest accepting kind seen on the current character. Each "if (kind > n)
    // kind = n" makes the lower number win when several states accept at the same length.
    int kind = Integer.MAX_VALUE;

    for (;;) {
      if (++stepCount == Integer.MAX_VALUE)
        resetLookahead();

      if (currentChar < 64) {
          // Below 64 the character is its own bit position. From 64 to 127 only the low six bits
          // are used, so each mask literal is only meaningful in the branch it appears in.
          long bit = 1L << currentChar;

          do
         {
            switch(stateStack[--current]) {
              case 0:
                  if (currentChar == 34)
                     markRange(191, 194);
                  break;

              case 1:
                  if (currentChar == 38)
                     addRange(195, 198);
                  break;

              case 3:
                  if (currentChar == 59)
                     markRange(191, 194);
                  break;

              case 4:
                  if (currentChar == 35)
                     addPair(5, 6);
                  break;

              case 5:
                 // 0x3ff000000000000L sets bits 48..57, the digits '0'..'9'. States 5 and 27 loop
                 // on decimal digits after '#'; states 7 and 29 loop on hex digits after 'x'. All
                 // four can end at ';' in state 3 or 25.
                 if ((0x3ff000000000000L & bit) != 0x0L)
                    addPair(5, 3);
                 break;

              case 7:
                 if ((0x3ff000000000000L & bit) != 0x0L)
                    addPair(7, 3);
                 break;

              case 8:
                  if (currentChar == 38)
                     stateStack[stackTop++] = 4;
                  break;

              case 9:
                 // ~0x4400000000L clears bits 34 and 38, so every character below 64 except '"'
                 // and '&' stays inside a double-quoted literal.
                 if ((~0x4400000000L & bit) != 0x0L)
                    markRange(191, 194);
                 break;

              case 10:
                   if (currentChar != 34)
                     break;
                   if (kind > 7)
                     kind = 7;
                   // State 0 follows a closing '"'. A second '"' there leads back into states
                   // 191..194, which the literal body also uses, and the longer match then
                   // replaces the kind 7 recorded at the first quote.
                   stateStack[stackTop++] = 0;
                 break;

              case 22:
                  if (currentChar == 39)
                     markRange(187, 190);
                  break;

              case 23:
                  if (currentChar == 38)
                     addRange(199, 202);
                  break;

              case 25:
                  if (currentChar == 59)
                     markRange(187, 190);
                  break;

              case 26:
                  if (currentChar == 35)
                     addPair(27, 28);
                  break;

              case 27:
                 if ((0x3ff000000000000L & bit) != 0x0L)
                    addPair(27, 25);
                 break;

              case 29:
                 if ((0x3ff000000000000L & bit) != 0x0L)
                    addPair(29, 25);
                 break;

              case 30:
                  if (currentChar == 38)
                     stateStack[stackTop++] = 26;
                  break;

              case 31:
                 // ~0xc000000000L clears bits 38 and 39, excluding '&' and '\'' from the
                 // single-quoted literal body.
                 if ((~0xc000000000L & bit) != 0x0L)
                    markRange(187, 190);
                 break;

              case 32:
                   if (currentChar != 39)
                     break;
                   if (kind > 7)
                     kind = 7;
                   stateStack[stackTop++] = 22;
                 break;

              case 44:
                   // 0x100002600L sets bits 9, 10, 13 and 32: tab, line feed, carriage return and
                   // space. Kind 18 is a run of these, looping on state 44.
                   if ((0x100002600L & bit) == 0x0L)
                     break;
                   if (kind > 18)
                     kind = 18;
                   markState(44);
                 break;

              case 45:
                   if ((0x100002600L & bit) != 0x0L)
                   {
                     if (kind > 18)
                        kind = 18;
                     markState(44);
                   }
                   else if (currentChar == 39)
                     markRange(187, 190);
                   else if (currentChar == 34)
                     markRange(191, 194);
                 break;

              // States 47 and 69 follow "eclare", and states 49, 71 and 92 follow "efault". The
              // word only continues into the listed state ranges after whitespace.
              case 47:
                   if ((0x100002600L & bit) != 0x0L)
                     addRange(203, 204);
                 break;

              case 49:
                   if ((0x100002600L & bit) != 0x0L)
                     addRange(205, 206);
                 break;

              case 69:
                   if ((0x100002600L & bit) != 0x0L)
                     addRange(207, 208);
                 break;

              case 71:
                   if ((0x100002600L & bit) != 0x0L)
                     addRange(209, 210);
                 break;

              case 92:
                   if ((0x100002600L & bit) != 0x0L)
                     addRange(211, 212);
                 break;

              default : break;
            }
         } while(current != stackDepth);
      }
      else if (currentChar < 128) {
          long bit = 1L << (currentChar & 0x3f);

          do
         {
            switch(stateStack[--current]) {
              case 2:
                 // States 11..21 spell lt, gt and quot, plus mp and pos after the 'a' in state 16.
                 // Each name ends at state 3, which needs ';'.
                 if (currentChar == 116)
                    markState(3);
                  break;

              case 6:
                 if (currentChar == 120)
                    markState(7);
                 break;

              case 7:
                 // 0x7e0000007eL on the low six bits sets bits 1..6 and 33..38, which are 'A'..'F'
                 // (65..70) and 'a'..'f' (97..102).
                 if ((0x7e0000007eL & bit) != 0x0L)
                    addPair(7, 3);
                 break;

              case 9:
                   // No character from 64 to 127 ends a literal, so state 9 continues on every one
                   // of them.
                   addRange(191, 194);
                 break;

              case 11:
                  if (currentChar == 108)
                     markState(2);
                  break;

              case 12:
                  if (currentChar == 103)
                     markState(2);
                  break;

              case 13:
                  if (currentChar == 111)
                     markState(2);
                  break;

              case 14:
                  if (currentChar == 117)
                     stateStack[stackTop++] = 13;
                  break;

              case 15:
                  if (currentChar == 113)
                     stateStack[stackTop++] = 14;
                  break;

              case 16:
                  if (currentChar == 97)
                     addRange(216, 217);
                  break;

              case 17:
                  if (currentChar == 112)
                     markState(3);
                  break;

              case 18:
                  if (currentChar == 109)
                     stateStack[stackTop++] = 17;
                  break;

              case 19:
                  if (currentChar == 115)
                     markState(3);
                  break;

              case 20:
                  if (currentChar == 111)
                     stateStack[stackTop++] = 19;
                  break;

              case 21:
                  if (currentChar == 112)
                     stateStack[stackTop++] = 20;
                  break;

              // States 24..43 mirror 2..21 for single-quoted literals and end at 25 instead of 3.
              case 24:
                 if (currentChar == 116)
                    markState(25);
                  break;

              case 28:
                 if (currentChar == 120)
                    markState(29);
                 break;

              case 29:
                 if ((0x7e0000007eL & bit) != 0x0L)
                    addPair(29, 25);
                 break;

              case 31:
                   addRange(187, 190);
                 break;

              case 33:
                  if (currentChar == 108)
                     markState(24);
                  break;

              case 34:
                  if (currentChar == 103)
                     markState(24);
                  break;

              case 35:
                  if (currentChar == 111)
                     markState(24);
                  break;

              case 36:
                  if (currentChar == 117)
                     stateStack[stackTop++] = 35;
                  break;

              case 37:
                  if (currentChar == 113)
                     stateStack[stackTop++] = 36;
                  break;

              case 38:
                  if (currentChar == 97)
                     addRange(218, 219);
                  break;

              case 39:
                  if (currentChar == 112)
                     markState(25);
                  break;

              case 40:
                  if (currentChar == 109)
                     stateStack[stackTop++] = 39;
                  break;

              case 41:
                  if (currentChar == 115)
                     markState(25);
                  break;

              case 42:
                  if (currentChar == 111)
                     stateStack[stackTop++] = 41;
                  break;

              case 43:
                  if (currentChar == 112)
                     stateStack[stackTop++] = 42;
                  break;

              case 45:
                  if (currentChar == 100)
                     addRange(213, 215);
                  break;

              case 46:
                  if (currentChar == 101)
                     stateStack[stackTop++] = 47;
                  break;

              case 48:
                  if (currentChar == 116)
                     stateStack[stackTop++] = 49;
                  break;

              // States 56 down to 50 spell "element". Kind 45 is accepted on the final 't' and
              // nothing is pushed, so that match cannot grow further.
              case 50:
                  if (currentChar == 116)
                  {
                     if (kind > 45)
                        kind = 45;
                  }
                  break;

              case 51:
                  if (currentChar == 110)
                     stateStack[stackTop++] = 50;
                  break;

              case 52:
                  if (currentChar == 101)
                     stateStack[stackTop++] = 51;
                  break;

              case 53:
                  if (currentChar == 109)
                     stateStack[stackTop++] = 52;
                  break;

              case 54:
                  if (currentChar == 101)
                     stateStack[stackTop++] = 53;
                  break;

              case 55:
                  if (currentChar == 108)
                     stateStack[stackTop++] = 54;
                  break;

              case 56:
                  if (currentChar == 101)
                     stateStack[stackTop++] = 55;
                  break;

              case 57:
                  if (currentChar == 108)
                     stateStack[stackTop++] = 48;
                  break;

              case 58:
                  if (currentChar == 117)
                     stateStack[stackTop++] = 57;
                  break;

              case 59:
                  if (currentChar == 97)
                     stateStack[stackTop++] = 58;
                  break;

              case 60:
                  if (currentChar == 102)
                     stateStack[stackTop++] = 59;
                  break;

              case 61:
                  if (currentChar == 101)
                     stateStack[stackTop++] = 60;
                  break;

              case 62:
                  if (currentChar == 100)
                     stateStack[stackTop++] = 61;
                  break;

              case 63:
                  if (currentChar == 114)
                     stateStack[stackTop++] = 46;
                  break;

              case 64:
                  if (currentChar == 97)
                     stateStack[stackTop++] = 63;
                  break;

              case 65:
                  if (currentChar == 108)
                     stateStack[stackTop++] = 64;
                  break;

              case 66:
                  if (currentChar == 99)
                     stateStack[stackTop++] = 65;
                  break;

              case 67:
                  if (currentChar == 101)
                     stateStack[stackTop++] = 66;
                  break;

              case 68:
                  if (currentChar == 101)
                     stateStack[stackTop++] = 69;
                  break;

              case 70:
                  if (currentChar == 116)
                     stateStack[stackTop++] = 71;
                  break;

              // States 79 down to 72 spell "function" and accept kind 46 on the final 'n'.
              case 72:
                  if (currentChar == 110)
                  {
                     if (kind > 46)
                        kind = 46;
                  }
                  break;

              case 73:
                  if (currentChar == 111)
                     stateStack[stackTop++] = 72;
                  break;

              case 74:
                  if (currentChar == 105)
                     stateStack[stackTop++] = 73;
                  break;

              case 75:
                  if (currentChar == 116)
                     stateStack[stackTop++] = 74;
                  break;

              case 76:
                  if (currentChar == 99)
                     stateStack[stackTop++] = 75;
                  break;

              case 77:
                  if (currentChar == 110)
                     stateStack[stackTop++] = 76;
                  break;

              case 78:
                  if (currentChar == 117)
                     stateStack[stackTop++] = 77;
                  break;

              case 79:
                  if (currentChar == 102)
                     stateStack[stackTop++] = 78;
                  break;

              case 80:
                  if (currentChar == 108)
                     stateStack[stackTop++] = 70;
                  break;

              case 81:
                  if (currentChar == 117)
                     stateStack[stackTop++] = 80;
                  break;

              case 82:
                  if (currentChar == 97)
                     stateStack[stackTop++] = 81;
                  break;

              case 83:
                  if (currentChar == 102)
                     stateStack[stackTop++] = 82;
                  break;

              case 84:
                  if (currentChar == 101)
                     stateStack[stackTop++] = 83;
                  break;

              case 85:
                  if (currentChar == 100)
                     stateStack[stackTop++] = 84;
                  break;

              case 86:
                  if (currentChar == 114)
                     stateStack[stackTop++] = 68;
                  break;

              case 87:
                  if (currentChar == 97)
                     stateStack[stackTop++] = 86;
                  break;

              case 88:
                  if (currentChar == 108)
                     stateStack[stackTop++] = 87;
                  break;

              case 89:
                  if (currentChar == 99)
                     stateStack[stackTop++] = 88;
                  break;

              case 90:
                  if (currentChar == 101)
                     stateStack[stackTop++] = 89;
                  break;

              case 91:
                  if (currentChar == 116)
                     stateStack[stackTop++] = 92;
                  break;

              // States 99 down to 93 spell "element" again, this time accepting kind 195.
              case 93:
                  if (currentChar == 116)
                  {
                     if (kind > 195)
                        kind = 195;
                  }
                  break;

              case 94:
                  if (currentChar == 110)
                     stateStack[stackTop++] = 93;
                  break;

              case 95:
                  if (currentChar == 101)
                     stateStack[stackTop++] = 94;
                  break;

              case 96:
                  if (currentChar == 109)
                     stateStack[stackTop++] = 95;
                  break;

              case 97:
                  if (currentChar == 101)
                     stateStack[stackTop++] = 96;
                  break;

              case 98:
                  if (currentChar == 108)
                     stateStack[stackTop++] = 97;
                  break;

              case 99:
                  if (currentChar == 101)
                     stateStack[stackTop++] = 98;
                  break;

              case 100:
                  if (currentChar == 108)
                     stateStack[stackTop++] = 91;
                  break;

              case 101:
                  if (currentChar == 117)
                     stateStack[stackTop++] = 100;
                  break;

              case 102:
                  if (currentChar == 97)
                     stateStack[stackTop++] = 101;
                  break;

              case 103:
                  if (currentChar == 102)
                     stateStack[stackTop++] = 102;
                  break;

              case 104:
                  if (currentChar == 101)
                     stateStack[stackTop++] = 103;
                  break;

              default : break;
            }
         } while(current != stackDepth);
      }
      else
      {
         int hiByte;

         int hiWord = (hiByte = currentChar >> 8) >> 6;

         long hiBit = 1L << (hiByte & 0x3f);

         int loWord = (currentChar & 0xff) >> 6;

         long loBit = 1L << (currentChar & 0x3f);

          do
         {
            switch(stateStack[--current]) {
              case 9:
                   if (isNonAsciiChar(hiByte, hiWord, loWord, hiBit, loBit))
                     addRange(191, 194);
                 break;

              case 31:
                   if (isNonAsciiChar(hiByte, hiWord, loWord, hiBit, loBit))
                     addRange(187, 190);
                 break;

              default: break;
            }
         } while(current != stackDepth);
      }

      // Only a character that reaches an accepting state updates matchedKind and matchedPos, so
      // a later, longer match always replaces an earlier one. kind is reset so the next character
      // starts with no acceptance.
      if (kind != Integer.MAX_VALUE)
      {
        matchedKind = kind;
        // This is the index of the last matched character from the token start, not a length.
        // Starting at 0, a one-character match records 0.
        matchedPos = length;
        kind = Integer.MAX_VALUE;
      }
      length++;
      // the two halves of the state stack swap roles on every character
      int next = current = stackTop;
      stackTop = stackDepth;

      // stackDepth flips between 0 and 105 after every character. States for the current character
      // are popped from one half while states for the next are pushed into the other. If nothing
      // was pushed, next equals the new base, and the run ends with the count of characters
      // examined.
      if (next == (stackDepth = 105 - stackDepth))
        return length;

      try { currentChar = charStream.readChar(); }
      catch(IOException e) { return length; }
   }
  }

  /** No string literal matched here, so the NFA starts from no state. */
  private static int failState(int pos)
  {
    return -1;
  }

  /** Continues with the QName NFA after a partial literal match. */
  private final int advanceFromState(int pos, long active) {
    // failState always gives -1, which matches no case. The NFA makes one pass without recording a
    // match and returns pos + 2. active is not used.
    return moveNfaVarName(failState(pos), pos + 1);
  }

  /** Dispatches on the first character for the QName lexical state. */
  private final int scanVarName() {
    switch(currentChar)
    {
      // 65536L is 0x10000, the bit readAfterParen tests, so "(:" is accepted as kind 16.
      case 40: return readAfterParen(65536L);
      default: return moveNfaVarName(0, 0);
    }
  }

  /** Reads the character after '(' and accepts kind 16 on ':' when that kind is still possible. */
  private final int readAfterParen(long filter) {
    try { currentChar = charStream.readChar(); }
    catch(IOException e) { return 1; }
    switch(currentChar)
    {
      case 58:
        if ((filter & 0x10000L) != 0L)
        {
          return acceptToken(1, 16);
        }
        break;

      default:
        break;
    }
    // Any character after '(' other than ':' goes on to the QName NFA with one character already
    // counted.
    return advanceFromState(0, filter);
  }

  /** Runs the QName NFA, which uses state slots from 5 on, starting in the given state. */
  private final int moveNfaVarName(int startState, int length)
  {
     int stackDepth = 0;
     stackTop = 5;
     int current = 1;
     stateStack[0] = startState;
    int kind = Integer.MAX_VALUE;

    for (;;) {
      if (++stepCount == Integer.MAX_VALUE)
        resetLookahead();

      if (currentChar < 64) {
          long bit = 1L << currentChar;

          do
         {
            switch(stateStack[--current]) {
              case 1:
                  // 0x3ff600000000000L sets bits 45, 46 and 48..57: '-', '.' and the digits. They
                  // can continue a name in states 1 and 4 but never start one, because states 0
                  // and 3 have no case below 64.
                  if ((0x3ff600000000000L & bit) != 0x0L)
                     addRange(12, 13);
                 break;

              case 2:
                  // ':' is taken only in state 2, after a name character in state 1. It leads to
                  // state 3, which needs a name-start character, so a trailing ':' never extends a
                  // kind 27 match.
                  if (currentChar == 58)
                  stateStack[stackTop++] = 3;
                 break;

              case 4:
                 if ((0x3ff600000000000L & bit) == 0x0L)
                    break;
                 if (kind > 27)
                    kind = 27;
                 stateStack[stackTop++] = 4;
                  break;

              default : break;
            }
         } while(current != stackDepth);
      }
      else if (currentChar < 128) {
          long bit = 1L << (currentChar & 0x3f);

          do
         {
            switch(stateStack[--current]) {
              case 0:
                  // 0x7fffffe87fffffeL on the low six bits sets bits 1..26, 31 and 33..58:
                  // 'A'..'Z', '_' and 'a'..'z'.
                  if ((0x7fffffe87fffffeL & bit) == 0x0L)
                     break;
                  if (kind > 27)
                     kind = 27;
                  // Kind 27 is recorded on the first name character, so a one-letter name already
                  // matches.
                  markRange(14, 16);
                 break;

              case 1:
                  if ((0x7fffffe87fffffeL & bit) != 0x0L)
                     addPair(1, 2);
                 break;

              // The start (3) and continuation (4) of the part after ':' accept the same letters
              // and '_' here. They differ only below 64 and from 128 up.
              case 3:
              case 4:
                  if ((0x7fffffe87fffffeL & bit) == 0x0L)
                     break;
                  if (kind > 27)
                     kind = 27;
                  markState(4);
                 break;

              default : break;
            }
         } while(current != stackDepth);
      }
      else
      {
         int hiByte;

         int hiWord = (hiByte = currentChar >> 8) >> 6;

         long hiBit = 1L << (hiByte & 0x3f);

         int loWord = (currentChar & 0xff) >> 6;

         long loBit = 1L << (currentChar & 0x3f);

          do
         {
            switch(stateStack[--current]) {
              case 0:
                   if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit))
                     break;
                   if (kind > 27)
                     kind = 27;
                   markRange(14, 16);
                 break;

              case 1:
                     if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit))
                     addPair(1, 2);
                   break;

              case 3:
                   if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit))
                     break;
                   if (kind > 27)
                     kind = 27;
                   markState(4);
                 break;

              case 4:
                   if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit))
                     break;
                   if (kind > 27)
                     kind = 27;
                   markState(4);
                 break;

              default: break;
            }
         } while(current != stackDepth);
      }

      if (kind != Integer.MAX_VALUE)
      {
        matchedKind = kind;
        matchedPos = length;
        kind = Integer.MAX_VALUE;
      }
      length++;
      // the two halves of the state stack swap roles on every character
      int next = current = stackTop;
      stackTop = stackDepth;

      // Same two-half scheme as the primary NFA, with halves based at 0 and 5. An empty next half
      // ends the run.
      if (next == (stackDepth = 5 - stackDepth))
        return length;

      try { currentChar = charStream.readChar(); }
      catch(IOException e) { return length; }
   }
  }

  /** No string literal matched here, so the NFA starts from no state. */
  private static int failStateStartTag(int pos)
  {
    return -1;
  }

  /** Continues with the NFA after a partial literal match. */
  private final int advanceFromStateStartTag(int pos, long active0, long active1, long active2, long active3) {
    // failStateStartTag always gives -1, and the character already read is counted through
    // pos + 1. active0..active3 are not used.
    return moveNfaTag(failStateStartTag(pos), pos + 1);
  }

  /** Dispatches on the first character: quotes, '=', '>' and '{' are single-character tokens,
   *  '/' may start "/>".
   */
  private final int scanStartTag() {
    switch(currentChar)
    {
      case 34: return acceptToken(0, 240);
      case 39: return acceptToken(0, 241);
      // 70368744177664L is 2^46, the same bit as 0x400000000000L that readAfterSlash tests for
      // "/>".
      case 47: return readAfterSlash(70368744177664L);
      case 61: return acceptToken(0, 244);
      case 62: return acceptToken(0, 239);
      case 123: return acceptToken(0, 242);
      default: return moveNfaTag(1, 0);
    }
  }

  /** Reads the character after '/'; on '>' accepts the two-character token "/>" when still possible. */
  private final int readAfterSlash(long filter) {
    try { currentChar = charStream.readChar(); }
    catch(IOException e) { return 1; }
    switch(currentChar)
    {
      case 62:
        if ((filter & 0x400000000000L) != 0L)
        {
          return acceptToken(1, 238);
        }
        break;

      default:
        break;
    }
    // Any character after '/' other than '>' continues with one character counted.
    return advanceFromStateStartTag(0, 0L, 0L, 0L, filter);
  }

  // NFA for whitespace and qualified names.
  private final int moveNfaTag(int startState, int startingIndex)
  {
    int startsAt = 0;
    // Next states are pushed from index 6 while the current ones sit from 0, so this scanner uses
    // slots 0 to 11 and never overlaps the halves.
    stackTop = 6;
    int curState = 1;
    stateStack[0] = startState;
    int finalKind = Integer.MAX_VALUE;

    while (true)
    {
      // resetLookahead runs before stepCount would pass Integer.MAX_VALUE.
      if (++stepCount == Integer.MAX_VALUE)
      {
        resetLookahead();
      }
      if (currentChar < 64)
      {
        // Below 64 a character is its own bit, so one long mask tests a set of characters in a
        // single AND.
        long charSetMask = 1L << currentChar;
        do
        {
          switch (stateStack[--curState])
          {
            case 0:
            case 1:
              if ((0x100002600L & charSetMask) == 0L)
                break;
              finalKind = 19;
              markState(0);
              break;

            case 2:
              if ((0x3ff600000000000L & charSetMask) != 0L)
                addRange(0, 1);
              break;

            case 3:
              if (currentChar == 58)
                stateStack[stackTop++] = 4;
              break;

            case 5:
              if ((0x3ff600000000000L & charSetMask) == 0L)
                break;
              if (finalKind > 243) finalKind = 243;
              stateStack[stackTop++] = 5;
              break;

            default:
              break;
          }
        }
        while (curState != startsAt);
      }
      else if (currentChar < 128)
      {
        // From 64 to 127 only the low six bits are used, so the same bit positions stand for a
        // second block of 64 characters.
        long charSetMask = 1L << (currentChar & 0x3f);
        do
        {
          switch (stateStack[--curState])
          {
            case 1:
              if ((0x7fffffe87fffffeL & charSetMask) == 0L)
                break;
              if (finalKind > 243) finalKind = 243;
              markRange(2, 4);
              break;

            case 2:
              if ((0x7fffffe87fffffeL & charSetMask) != 0L)
                addPair(2, 3);
              break;

            case 4:
            case 5:
              if ((0x7fffffe87fffffeL & charSetMask) == 0L)
                break;
              if (finalKind > 243) finalKind = 243;
              markState(5);
              break;

            default:
              break;
          }
        }
        while (curState != startsAt);
      }
      else
      {
        // Above 127 the high and low bytes index separate tables; for 0x4E2D, hiBits is 78, hi 1,
        // hiMask 1L << 14, lo 0 and loMask 1L << 45.
        int hiBits = currentChar >> 8;
        int hi = hiBits >> 6;
        long hiMask = 1L << (hiBits & 0x3f);
        int lo = (currentChar & 0xff) >> 6;
        long loMask = 1L << (currentChar & 0x3f);
        do
        {
          switch (stateStack[--curState])
          {
            case 1:
              if (!isNameStartChar(hiBits, hi, lo, hiMask, loMask))
                break;
              if (finalKind > 243) finalKind = 243;
              markRange(2, 4);
              break;

            case 2:
              if (isNameChar(hiBits, hi, lo, hiMask, loMask))
                addPair(2, 3);
              break;

            case 4:
              if (!isNameStartChar(hiBits, hi, lo, hiMask, loMask))
                break;
              if (finalKind > 243) finalKind = 243;
              markState(5);
              break;

            case 5:
              if (!isNameChar(hiBits, hi, lo, hiMask, loMask))
                break;
              if (finalKind > 243) finalKind = 243;
              markState(5);
              break;

            default:
              break;
          }
        }
        while (curState != startsAt);
      }

      // When several states accept on this character, the smallest kind wins, because each branch
      // only lowers finalKind.
      if (finalKind != Integer.MAX_VALUE)
      {
        matchedKind = finalKind;
        // The offset is recorded on each accepting step, so a longer match replaces a shorter one.
        matchedPos = startingIndex;
        finalKind = Integer.MAX_VALUE;
      }
      ++startingIndex;
      // Swap halves: the pushed states become current and the next push starts at the old base. If
      // stackTop still equals the new base, nothing was pushed, no longer match is possible, and
      // the scan ends.
      int newCount = curState = stackTop;
      stackTop = startsAt;
      if (newCount == (startsAt = 6 - startsAt))
      {
        return startingIndex;
      }
      try
      {
        currentChar = charStream.readChar();
      }
      catch (IOException ex)
      {
        // End of input ends the scan and keeps whatever match was last recorded.
        return startingIndex;
      }
    }
  }

  private final int scanKindTestForPi()
  {
    // A closing parenthesis is taken at once; any other character goes to the string-literal NFA.
    switch (currentChar)
    {
      case 41:
        return acceptToken(0, 229);
    }

    return moveNfaStringLiteral(0, 0);
  }

  // NFA for quoted string literals with entity and character references.
  private final int moveNfaStringLiteral(int startState, int startingIndex)
  {
    int startsAt = 0;
    // Here the halves are 46 slots apart, so 0 to 91 are in use.
    stackTop = 46;
    int curState = 1;
    stateStack[0] = startState;
    int finalKind = Integer.MAX_VALUE;

    while (true)
    {
      if (++stepCount == Integer.MAX_VALUE)
      {
        resetLookahead();
      }
      if (currentChar < 64)
      {
        long charSetMask = 1L << currentChar;
        do
        {
          switch (stateStack[--curState])
          {
            case 0:
              // A single quote opens the states 220 to 223 and a double quote the states 224 to
              // 227; the two delimiters are tracked by separate, mirrored groups.
              if (currentChar == 39)
              {
                markRange(220, 223);
              }
              else if (currentChar == 34)
              {
                markRange(224, 227);
              }

              break;

            case 1:
              if ((0x3ff600000000000L & charSetMask) == 0L)
                break;
              if (finalKind > 230) finalKind = 230;
              stateStack[stackTop++] = 1;
              break;

            case 2:
              if (currentChar == 34)
                markRange(224, 227);
              break;

            case 3:
              if (currentChar == 38)
                addRange(228, 231);
              break;

            case 5:
              if (currentChar == 59)
                markRange(224, 227);
              break;

            // After an ampersand, '#' starts a numeric character reference; the reference ends
            // only at ';' through state 5.
            case 6:
              if (currentChar == 35)
                addPair(7, 8);
              break;

            // Decimal digits loop in state 7, and each digit can also move on to the closing ';'.
            case 7:
              if ((0x3ff000000000000L & charSetMask) != 0L)
                addPair(7, 5);
              break;

            case 9:
              if ((0x3ff000000000000L & charSetMask) != 0L)
                addPair(9, 5);
              break;

            case 10:
              if (currentChar == 38)
                stateStack[stackTop++] = 6;
              break;

            case 11:
              if ((~0x4400000000L & charSetMask) != 0L)
                markRange(224, 227);
              break;

            // A repeated double quote accepts kind 231 but stays in the literal through state 2.
            case 12:
              if (currentChar == 34)
              {
                if (finalKind > 231) finalKind = 231;
                stateStack[stackTop++] = 2;
              }
              break;

            case 24:
              if (currentChar == 39)
                markRange(220, 223);
              break;

            case 25:
              if (currentChar == 38)
                addRange(232, 235);
              break;

            case 27:
              if (currentChar == 59)
                markRange(220, 223);
              break;

            case 28:
              if (currentChar == 35)
                addPair(29, 30);
              break;

            case 29:
              if ((0x3ff000000000000L & charSetMask) != 0L)
                addPair(29, 27);
              break;

            case 31:
              if ((0x3ff000000000000L & charSetMask) != 0L)
                addPair(31, 27);
              break;

            case 32:
              if (currentChar == 38)
                stateStack[stackTop++] = 28;
              break;

            case 33:
              if ((~0xc000000000L & charSetMask) != 0L)
                markRange(220, 223);
              break;

            case 34:
              if (currentChar == 39)
              {
                if (finalKind > 231) finalKind = 231;
                stateStack[stackTop++] = 24;
              }
              break;

            default:
              break;
          }
        }
        while (curState != startsAt);
      }
      else if (currentChar < 128)
      {
        long charSetMask = 1L << (currentChar & 0x3f);
        do
        {
          switch (stateStack[--curState])
          {
            case 0:
            case 1:
              if ((0x7fffffe87fffffeL & charSetMask) == 0L)
                break;
              if (finalKind > 230) finalKind = 230;
              markState(1);
              break;

            case 4:
              if (currentChar == 116)
                markState(5);
              break;

            // 'x' after '#' switches to the hex branch; state 9 takes digits below 64 and the mask
            // here for letters.
            case 8:
              if (currentChar == 120)
                markState(9);
              break;

            case 9:
              if ((0x7e0000007eL & charSetMask) != 0L)
                addPair(9, 5);
              break;

            // In the 64 to 127 range every character continues the double-quoted literal with no
            // test.
            case 11:
              addRange(224, 227);
              break;

            case 13:
              // These chains spell the names of entity references (lt, gt, amp, quot, apos) one
              // letter per state, all meeting at state 4 and then at 5 for ';'.
              if (currentChar == 108)
                markState(4);
              break;

            case 14:
              if (currentChar == 103)
                markState(4);
              break;

            case 15:
              if (currentChar == 111)
                markState(4);
              break;

            case 16:
              if (currentChar == 117)
                stateStack[stackTop++] = 15;
              break;

            case 17:
              if (currentChar == 113)
                stateStack[stackTop++] = 16;
              break;

            case 18:
              if (currentChar == 97)
                addRange(236, 237);
              break;

            case 19:
              if (currentChar == 112)
                markState(5);
              break;

            case 20:
              if (currentChar == 109)
                stateStack[stackTop++] = 19;
              break;

            case 21:
              if (currentChar == 115)
                markState(5);
              break;

            case 22:
              if (currentChar == 111)
                stateStack[stackTop++] = 21;
              break;

            case 23:
              if (currentChar == 112)
                stateStack[stackTop++] = 22;
              break;

            case 26:
              if (currentChar == 116)
                markState(27);
              break;

            case 30:
              if (currentChar == 120)
                markState(31);
              break;

            case 31:
              if ((0x7e0000007eL & charSetMask) != 0L)
                addPair(31, 27);
              break;

            case 33:
              addRange(220, 223);
              break;

            case 35:
              if (currentChar == 108)
                markState(26);
              break;

            case 36:
              if (currentChar == 103)
                markState(26);
              break;

            case 37:
              if (currentChar == 111)
                markState(26);
              break;

            case 38:
              if (currentChar == 117)
                stateStack[stackTop++] = 37;
              break;

            case 39:
              if (currentChar == 113)
                stateStack[stackTop++] = 38;
              break;

            case 40:
              if (currentChar == 97)
                addRange(238, 239);
              break;

            case 41:
              if (currentChar == 112)
                markState(27);
              break;

            case 42:
              if (currentChar == 109)
                stateStack[stackTop++] = 41;
              break;

            case 43:
              if (currentChar == 115)
                markState(27);
              break;

            case 44:
              if (currentChar == 111)
                stateStack[stackTop++] = 43;
              break;

            case 45:
              if (currentChar == 112)
                stateStack[stackTop++] = 44;
              break;

            default:
              break;
          }
        }
        while (curState != startsAt);
      }
      else
      {
        int hiBits = currentChar >> 8;
        int hi = hiBits >> 6;
        long hiMask = 1L << (hiBits & 0x3f);
        int lo = (currentChar & 0xff) >> 6;
        long loMask = 1L << (currentChar & 0x3f);
        do
        {
          switch (stateStack[--curState])
          {
            case 0:
              if (!isNameStartChar(hiBits, hi, lo, hiMask, loMask))
                break;
              if (finalKind > 230) finalKind = 230;
              markState(1);
              break;

            case 1:
              if (!isNameChar(hiBits, hi, lo, hiMask, loMask))
                break;
              if (finalKind > 230) finalKind = 230;
              markState(1);
              break;

            case 11:
              if (isNonAsciiChar(hiBits, hi, lo, hiMask, loMask))
                addRange(224, 227);
              break;

            case 33:
              if (isNonAsciiChar(hiBits, hi, lo, hiMask, loMask))
                addRange(220, 223);
              break;

            default:
              break;
          }
        }
        while (curState != startsAt);
      }

      if (finalKind != Integer.MAX_VALUE)
      {
        matchedKind = finalKind;
        matchedPos = startingIndex;
        finalKind = Integer.MAX_VALUE;
      }
      ++startingIndex;
      int newCount = curState = stackTop;
      stackTop = startsAt;
      if (newCount == (startsAt = 46 - startsAt))
      {
        return startingIndex;
      }
      try
      {
        currentChar = charStream.readChar();
      }
      catch (IOException ex)
      {
        return startingIndex;
      }
    }
  }

  private static int noState(int state)
  {
    // Always returns -1, whatever state is passed.
    return -1;
  }

  private final int skipToState(int pos, long mask0, long mask1, long mask2, long mask3, long mask4)
  {
    // The mask arguments are never read. The starting index is pos + 1, so a call with 0
    // starts the punctuation NFA one character in.
    return scanQuotedContent(noState(pos), pos + 1);
  }

  private final int processPunctuation()
  {
    switch (currentChar)
    {
      case 40:
        // An opening parenthesis may begin a two-character token, so the next character is read
        // before deciding.
        return readAndDispatch(65536L);
      case 44:
        return acceptToken(0, 263);
      case 59:
        return acceptToken(0, 125);
      case 61:
        return acceptToken(0, 192);
    }

    return scanQuotedContent(44, 0);
  }

  private final int readAndDispatch(long mask)
  {
    try
    {
      currentChar = charStream.readChar();
    }
    catch (IOException ex)
    {
      // Returning 1 reports that the opening parenthesis alone was consumed.
      return 1;
    }
    switch (currentChar)
    {
      case 58:
        // From processPunctuation this mask bit is always set, so '(' followed by ':' is always
        // taken as kind 16 with length offset 1.
        if ((mask & 0x10000L) != 0L)
        {
          return acceptToken(1, 16);
        }
        break;
    }

    return skipToState(0, mask, 0L, 0L, 0L, 0L);
  }

    // NFA scan over quoted literals, entity and character references, names and whitespace
    private final int scanQuotedContent(int startState, int position) {
        // The live states for the current character are read from stateIndex down to startsAt. New
        // states are pushed from stackTop, which starts at 94, the other half. The two halves swap
        // after every character.
        int startsAt = 0;
        stackTop = 94;
        int stateIndex = 1;
        stateStack[0] = startState;
        // Integer.MAX_VALUE means no token kind has been accepted at this character. When several
        // states accept, the smallest kind number wins, hence the "kind > n" guards.
        int kind = Integer.MAX_VALUE;
        while (true) {
            // A counter wrap would break the per-round bookkeeping used by the state-adding
            // helpers, so it is reset first.
            if (++stepCount == Integer.MAX_VALUE) {
                resetLookahead();
            }
            // Characters 0 to 63 map straight to one bit of a long. For example, '"' (34) becomes
            // 1L << 34.
            if (currentChar < '@') {
                long charBit = 1L << currentChar;
                do {
                    switch (stateStack[--stateIndex]) {
                        case 0:
                            if (currentChar == '"') {
                                markRange(191, 194);
                            }
                            break;
                        case 1:
                            if (currentChar == '&') {
                                addRange(195, 198);
                            }
                            break;
                        case 3:
                            if (currentChar == ';') {
                                markRange(191, 194);
                            }
                            break;
                        case 4:
                            if (currentChar == '#') {
                                addPair(5, 6);
                            }
                            break;
                        case 5:
                            // 0x3ff000000000000L has bits 48 to 57 set, which are '0' to '9'. This
                            // is the decimal form of a character reference, as in "&#65;".
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                addPair(5, 3);
                            }
                            break;
                        case 7:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                addPair(7, 3);
                            }
                            break;
                        case 8:
                            if (currentChar == '&') {
                                stateStack[stackTop++] = 4;
                            }
                            break;
                        case 9:
                            // Any character except '"' (bit 34) and '&' (bit 38) stays inside a
                            // double-quoted literal. '&' must start a reference instead.
                            if ((~0x4400000000L & charBit) != 0L) {
                                markRange(191, 194);
                            }
                            break;
                        // A closing '"' accepts kind 7. State 0 is pushed so that an immediately
                        // following '"' re-enters the literal. A doubled quote therefore continues
                        // the same token instead of ending it.
                        case 10:
                            if (currentChar != '"') {
                                break;
                            }
                            if (kind > 7) {
                                kind = 7;
                            }
                            stateStack[stackTop++] = 0;
                            break;
                        case 22:
                            if (currentChar == '\'') {
                                markRange(187, 190);
                            }
                            break;
                        case 23:
                            if (currentChar == '&') {
                                addRange(199, 202);
                            }
                            break;
                        case 25:
                            if (currentChar == ';') {
                                markRange(187, 190);
                            }
                            break;
                        case 26:
                            if (currentChar == '#') {
                                addPair(27, 28);
                            }
                            break;
                        case 27:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                addPair(27, 25);
                            }
                            break;
                        case 29:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                addPair(29, 25);
                            }
                            break;
                        case 30:
                            if (currentChar == '&') {
                                stateStack[stackTop++] = 26;
                            }
                            break;
                        case 31:
                            // In a single-quoted literal the excluded characters are '&' (bit 38)
                            // and '\'' (bit 39).
                            if ((~0xc000000000L & charBit) != 0L) {
                                markRange(187, 190);
                            }
                            break;
                        // Same doubling rule as state 10: two adjacent apostrophes keep the
                        // literal open.
                        case 32:
                            if (currentChar != '\'') {
                                break;
                            }
                            if (kind > 7) {
                                kind = 7;
                            }
                            stateStack[stackTop++] = 22;
                            break;
                        // Start state: whitespace gives kind 18, a quote opens a literal, and a
                        // name start gives kind 8. An 'a' is also tracked, because "at" followed
                        // by whitespace and a quoted literal leads to kind 96.
                        case 44:
                            // 0x100002600L has bits 9, 10, 13 and 32 set: tab, line feed, carriage
                            // return and space.
                            if ((0x100002600L & charBit) != 0L) {
                                if (kind > 18) {
                                    kind = 18;
                                }
                                markState(46);
                                break;
                            }
                            if (currentChar == '\'') {
                                markRange(187, 190);
                                break;
                            }
                            if (currentChar == '"') {
                                markRange(191, 194);
                            }
                            break;
                        case 45:
                            // Name continuation: bits 45, 46 and 48 to 57 are '-', '.' and the
                            // digits. Letters and '_' are tested in the 64 to 127 branch.
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            if (kind > 8) {
                                kind = 8;
                            }
                            stateStack[stackTop++] = 45;
                            break;
                        case 46:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            if (kind > 18) {
                                kind = 18;
                            }
                            markState(46);
                            break;
                        case 48:
                            if ((0x100002600L & charBit) != 0L) {
                                markRange(240, 242);
                            }
                            break;
                        case 49:
                            if (currentChar == '"') {
                                markRange(243, 246);
                            }
                            break;
                        case 50:
                            if (currentChar == '&') {
                                addRange(247, 250);
                            }
                            break;
                        case 52:
                            if (currentChar == ';') {
                                markRange(243, 246);
                            }
                            break;
                        case 53:
                            if (currentChar == '#') {
                                addPair(54, 55);
                            }
                            break;
                        case 54:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                addPair(54, 52);
                            }
                            break;
                        case 56:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                addPair(56, 52);
                            }
                            break;
                        case 57:
                            if (currentChar == '&') {
                                stateStack[stackTop++] = 53;
                            }
                            break;
                        case 58:
                            if ((~0x4400000000L & charBit) != 0L) {
                                markRange(243, 246);
                            }
                            break;
                        // Closing quote of the literal reached through "at". It accepts kind 96
                        // and, like states 10 and 32, lets a doubled quote continue the literal.
                        case 59:
                            if (currentChar != '"') {
                                break;
                            }
                            if (kind > 96) {
                                kind = 96;
                            }
                            markState(49);
                            break;
                        case 71:
                            if (currentChar == '\'') {
                                markRange(251, 254);
                            }
                            break;
                        case 72:
                            if (currentChar == '&') {
                                addRange(255, 258);
                            }
                            break;
                        case 74:
                            if (currentChar == ';') {
                                markRange(251, 254);
                            }
                            break;
                        case 75:
                            if (currentChar == '#') {
                                addPair(76, 77);
                            }
                            break;
                        case 76:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                addPair(76, 74);
                            }
                            break;
                        case 78:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                addPair(78, 74);
                            }
                            break;
                        case 79:
                            if (currentChar == '&') {
                                stateStack[stackTop++] = 75;
                            }
                            break;
                        case 80:
                            if ((~0xc000000000L & charBit) != 0L) {
                                markRange(251, 254);
                            }
                            break;
                        case 81:
                            if (currentChar != '\'') {
                                break;
                            }
                            if (kind > 96) {
                                kind = 96;
                            }
                            markState(71);
                            break;
                        default:
                            break;
                    }
                } while (stateIndex != startsAt);
            } else if (currentChar < '\u0080') {
                // Characters 64 to 127 reuse bit positions 0 to 63 after masking with 0x3f. For
                // example, 'x' (120) becomes bit 56.
                long charBit = 1L << (currentChar & 0x3f);
                do {
                    switch (stateStack[--stateIndex]) {
                        // States 2 and 11 to 21 spell the named references "lt", "gt", "quot",
                        // "amp" and "apos", each ending at state 3, which expects ';'.
                        case 2:
                            if (currentChar == 't') {
                                markState(3);
                            }
                            break;
                        case 6:
                            if (currentChar == 'x') {
                                markState(7);
                            }
                            break;
                        case 7:
                            // 0x7e0000007eL has bits 1 to 6 and 33 to 38 set, which are 'A' to 'F'
                            // (65 to 70) and 'a' to 'f' (97 to 102). These are the hex digits
                            // after "&#x".
                            if ((0x7e0000007eL & charBit) != 0L) {
                                addPair(7, 3);
                            }
                            break;
                        // Every character in 64 to 127 counts as literal content, because '"', '&'
                        // and '\'' all lie below 64.
                        case 9:
                            addRange(191, 194);
                            break;
                        case 11:
                            if (currentChar == 'l') {
                                markState(2);
                            }
                            break;
                        case 12:
                            if (currentChar == 'g') {
                                markState(2);
                            }
                            break;
                        case 13:
                            if (currentChar == 'o') {
                                markState(2);
                            }
                            break;
                        case 14:
                            if (currentChar == 'u') {
                                stateStack[stackTop++] = 13;
                            }
                            break;
                        case 15:
                            if (currentChar == 'q') {
                                stateStack[stackTop++] = 14;
                            }
                            break;
                        case 16:
                            if (currentChar == 'a') {
                                addRange(216, 217);
                            }
                            break;
                        case 17:
                            if (currentChar == 'p') {
                                markState(3);
                            }
                            break;
                        case 18:
                            if (currentChar == 'm') {
                                stateStack[stackTop++] = 17;
                            }
                            break;
                        case 19:
                            if (currentChar == 's') {
                                markState(3);
                            }
                            break;
                        case 20:
                            if (currentChar == 'o') {
                                stateStack[stackTop++] = 19;
                            }
                            break;
                        case 21:
                            if (currentChar == 'p') {
                                stateStack[stackTop++] = 20;
                            }
                            break;
                        case 24:
                            if (currentChar == 't') {
                                markState(25);
                            }
                            break;
                        case 28:
                            if (currentChar == 'x') {
                                markState(29);
                            }
                            break;
                        case 29:
                            if ((0x7e0000007eL & charBit) != 0L) {
                                addPair(29, 25);
                            }
                            break;
                        case 31:
                            addRange(187, 190);
                            break;
                        case 33:
                            if (currentChar == 'l') {
                                markState(24);
                            }
                            break;
                        case 34:
                            if (currentChar == 'g') {
                                markState(24);
                            }
                            break;
                        case 35:
                            if (currentChar == 'o') {
                                markState(24);
                            }
                            break;
                        case 36:
                            if (currentChar == 'u') {
                                stateStack[stackTop++] = 35;
                            }
                            break;
                        case 37:
                            if (currentChar == 'q') {
                                stateStack[stackTop++] = 36;
                            }
                            break;
                        case 38:
                            if (currentChar == 'a') {
                                addRange(218, 219);
                            }
                            break;
                        case 39:
                            if (currentChar == 'p') {
                                markState(25);
                            }
                            break;
                        case 40:
                            if (currentChar == 'm') {
                                stateStack[stackTop++] = 39;
                            }
                            break;
                        case 41:
                            if (currentChar == 's') {
                                markState(25);
                            }
                            break;
                        case 42:
                            if (currentChar == 'o') {
                                stateStack[stackTop++] = 41;
                            }
                            break;
                        case 43:
                            if (currentChar == 'p') {
                                stateStack[stackTop++] = 42;
                            }
                            break;
                        // 0x7fffffe87fffffeL holds 'A' to 'Z' (bits 1 to 26), '_' (95, bit 31) and
                        // 'a' to 'z' (bits 33 to 58). The first two characters of "at" are also
                        // valid name characters, so both the name path and the 'a' path stay live.
                        case 44:
                            if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                if (kind > 8) {
                                    kind = 8;
                                }
                                markState(45);
                            }
                            if (currentChar == 'a') {
                                stateStack[stackTop++] = 47;
                            }
                            break;
                        case 45:
                            if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                break;
                            }
                            if (kind > 8) {
                                kind = 8;
                            }
                            markState(45);
                            break;
                        case 47:
                            // "at" is complete. States 240 to 242 allow optional whitespace (state
                            // 48) and then an opening quote.
                            if (currentChar == 't') {
                                addRange(240, 242);
                            }
                            break;
                        case 51:
                            if (currentChar == 't') {
                                markState(52);
                            }
                            break;
                        case 55:
                            if (currentChar == 'x') {
                                markState(56);
                            }
                            break;
                        case 56:
                            if ((0x7e0000007eL & charBit) != 0L) {
                                addPair(56, 52);
                            }
                            break;
                        case 58:
                            addRange(243, 246);
                            break;
                        case 60:
                            if (currentChar == 'l') {
                                markState(51);
                            }
                            break;
                        case 61:
                            if (currentChar == 'g') {
                                markState(51);
                            }
                            break;
                        case 62:
                            if (currentChar == 'o') {
                                markState(51);
                            }
                            break;
                        case 63:
                            if (currentChar == 'u') {
                                stateStack[stackTop++] = 62;
                            }
                            break;
                        case 64:
                            if (currentChar == 'q') {
                                stateStack[stackTop++] = 63;
                            }
                            break;
                        case 65:
                            if (currentChar == 'a') {
                                addRange(259, 260);
                            }
                            break;
                        case 66:
                            if (currentChar == 'p') {
                                markState(52);
                            }
                            break;
                        case 67:
                            if (currentChar == 'm') {
                                stateStack[stackTop++] = 66;
                            }
                            break;
                        case 68:
                            if (currentChar == 's') {
                                markState(52);
                            }
                            break;
                        case 69:
                            if (currentChar == 'o') {
                                stateStack[stackTop++] = 68;
                            }
                            break;
                        case 70:
                            if (currentChar == 'p') {
                                stateStack[stackTop++] = 69;
                            }
                            break;
                        case 73:
                            if (currentChar == 't') {
                                markState(74);
                            }
                            break;
                        case 77:
                            if (currentChar == 'x') {
                                markState(78);
                            }
                            break;
                        case 78:
                            if ((0x7e0000007eL & charBit) != 0L) {
                                addPair(78, 74);
                            }
                            break;
                        case 80:
                            addRange(251, 254);
                            break;
                        case 82:
                            if (currentChar == 'l') {
                                markState(73);
                            }
                            break;
                        case 83:
                            if (currentChar == 'g') {
                                markState(73);
                            }
                            break;
                        case 84:
                            if (currentChar == 'o') {
                                markState(73);
                            }
                            break;
                        case 85:
                            if (currentChar == 'u') {
                                stateStack[stackTop++] = 84;
                            }
                            break;
                        case 86:
                            if (currentChar == 'q') {
                                stateStack[stackTop++] = 85;
                            }
                            break;
                        case 87:
                            if (currentChar == 'a') {
                                addRange(261, 262);
                            }
                            break;
                        case 88:
                            if (currentChar == 'p') {
                                markState(74);
                            }
                            break;
                        case 89:
                            if (currentChar == 'm') {
                                stateStack[stackTop++] = 88;
                            }
                            break;
                        case 90:
                            if (currentChar == 's') {
                                markState(74);
                            }
                            break;
                        case 91:
                            if (currentChar == 'o') {
                                stateStack[stackTop++] = 90;
                            }
                            break;
                        case 92:
                            if (currentChar == 'p') {
                                stateStack[stackTop++] = 91;
                            }
                            break;
                        case 93:
                            if (currentChar == 'a') {
                                stateStack[stackTop++] = 47;
                            }
                            break;
                        default:
                            break;
                    }
                } while (stateIndex != startsAt);
            } else {
                // characters outside ASCII are looked up by high and low byte
                int hiByte;
                int hiWord = (hiByte = currentChar >> 8) >> 6;
                long hiBit = 1L << (hiByte & 0x3f);
                int loWord = (currentChar & 0xff) >> 6;
                long loBit = 1L << (currentChar & 0x3f);
                do {
                    switch (stateStack[--stateIndex]) {
                        case 9:
                            if (isNonAsciiChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                addRange(191, 194);
                            }
                            break;
                        case 31:
                            if (isNonAsciiChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                addRange(187, 190);
                            }
                            break;
                        case 44:
                            if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                break;
                            }
                            if (kind > 8) {
                                kind = 8;
                            }
                            markState(45);
                            break;
                        case 45:
                            if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                break;
                            }
                            if (kind > 8) {
                                kind = 8;
                            }
                            markState(45);
                            break;
                        case 58:
                            if (isNonAsciiChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                addRange(243, 246);
                            }
                            break;
                        case 80:
                            if (isNonAsciiChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                addRange(251, 254);
                            }
                            break;
                        default:
                            break;
                    }
                } while (stateIndex != startsAt);
            }
            // Records the best kind accepted at this position. A later, longer match overwrites
            // it, so the longest match wins.
            if (kind != Integer.MAX_VALUE) {
                matchedKind = kind;
                matchedPos = position;
                kind = Integer.MAX_VALUE;
            }
            position++;
            // Swap halves. stateIndex gets the end of the newly filled half, pushing restarts at
            // the old half, and startsAt flips between 0 and 94. If no state was pushed, newCount
            // equals the new startsAt and the scan stops.
            int newCount = stateIndex = stackTop;
            stackTop = startsAt;
            if (newCount == (startsAt = 94 - startsAt)) {
                // Returned when no state survives. The result is one past the last position
                // examined.
                return position;
            }
            try {
                currentChar = charStream.readChar();
            } catch (IOException ex) {
                // A read failure is treated as end of input. The best match already recorded in
                // matchedKind and matchedPos stands.
                return position;
            }
        }
    }
    
    /**
     * Always -1. No state in scanSpace matches -1, so a scan started with it accepts nothing.
     */
    private static int noStateXmlSpaceDecl(final int pos) {
        return -1;
    }
    
    /**
     * The bit arguments are ignored. Since state -1 matches nothing, the result is always pos + 2
     * and matchedKind is left unchanged.
     */
    private final int fallbackXmlSpaceDecl(final int pos, final long active0, final long active1, final long active2, final long active3) {
        return scanSpace(noStateXmlSpaceDecl(pos), pos + 1);
    }
    
    /**
     * Entry for the keyword matcher. Each long argument passed down is a set of still-possible
     * token kinds: 0x10000 for "(:", 0x800 for "strip" and 0x400 for "preserve".
     */
    private final int scanXmlSpaceDecl() {
        switch (currentChar) {
            case '(': {
                return matchSecondChar(65536L, 0L);
            }
            case 's': {
                return matchSecondChar(0L, 2048L);
            }
            case 'p': {
                return matchSecondChar(0L, 1024L);
            }
            default: {
                // No keyword can start here, so only a run of whitespace is tried from position 0.
                return scanSpace(0, 0);
            }
        }
    }
    
    private final int matchSecondChar(final long active0, final long active3) {
        try {
            currentChar = charStream.readChar();
        }
        catch (IOException ex) {
            // End of input after one character. The returned value is the number of characters
            // consumed, and the later match methods follow the same rule (2, 3, and so on).
            return 1;
        }
        switch (currentChar) {
            case ':': {
                // "(:" is only accepted if its bit is still in the candidate set.
                if ((active0 & 0x10000L) != 0x0L) {
                    return acceptToken(1, 16);
                }
                break;
            }
            case 't': {
                return matchThirdChar(active0, 0L, active3, 2048L);
            }
            case 'r': {
                return matchThirdChar(active0, 0L, active3, 1024L);
            }
        }
        return fallbackXmlSpaceDecl(0, active0, 0L, 0L, active3);
    }
    
    private final int matchThirdChar(final long previous0, final long candidates0, final long previous3, final long candidates3) {
        final long active;
        // The candidate set is narrowed with the kinds that allow this character. If it becomes
        // empty, no keyword can match and the position is handed to fallbackXmlSpaceDecl.
        if ((candidates0 & previous0 | (active = candidates3 & previous3)) == 0x0L) {
            return fallbackXmlSpaceDecl(0, previous0, 0L, 0L, previous3);
        }
        try {
            currentChar = charStream.readChar();
        }
        catch (IOException ex) {
            return 2;
        }
        switch (currentChar) {
            case 'r': {
                return matchFourthChar(active, 2048L);
            }
            case 'e': {
                return matchFourthChar(active, 1024L);
            }
        }
        return fallbackXmlSpaceDecl(1, 0L, 0L, 0L, active);
    }
    
    private final int matchFourthChar(final long previous, final long candidates) {
        final long active;
        if ((active = candidates & previous) == 0x0L) {
            return fallbackXmlSpaceDecl(1, 0L, 0L, 0L, previous);
        }
        try {
            currentChar = charStream.readChar();
        }
        catch (IOException ex) {
            return 3;
        }
        switch (currentChar) {
            case 's': {
                return matchFifthChar(active, 1024L);
            }
            case 'i': {
                return matchFifthChar(active, 2048L);
            }
        }
        return fallbackXmlSpaceDecl(2, 0L, 0L, 0L, active);
    }
    
    private final int matchFifthChar(final long previous, final long candidates) {
        final long active;
        if ((active = candidates & previous) == 0x0L) {
            return fallbackXmlSpaceDecl(2, 0L, 0L, 0L, previous);
        }
        try {
            currentChar = charStream.readChar();
        }
        catch (IOException ex) {
            return 4;
        }
        switch (currentChar) {
            case 'e': {
                return matchSixthChar(active, 1024L);
            }
            case 'p': {
                // "strip" is complete on 'p' only if its bit 0x800 is still set. acceptToken
                // receives its last index, 4, and kind 203.
                if ((active & 0x800L) != 0x0L) {
                    return acceptToken(4, 203);
                }
                break;
            }
        }
        return fallbackXmlSpaceDecl(3, 0L, 0L, 0L, active);
    }
    
    private final int matchSixthChar(final long previous, final long candidates) {
        final long active;
        if ((active = candidates & previous) == 0x0L) {
            return fallbackXmlSpaceDecl(3, 0L, 0L, 0L, previous);
        }
        try {
            currentChar = charStream.readChar();
        }
        catch (IOException ex) {
            return 5;
        }
        switch (currentChar) {
            case 'r': {
                return matchSeventhChar(active, 1024L);
            }
        }
        return fallbackXmlSpaceDecl(4, 0L, 0L, 0L, active);
    }
    
    private final int matchSeventhChar(final long previous, final long candidates) {
        final long active;
        if ((active = candidates & previous) == 0x0L) {
            return fallbackXmlSpaceDecl(4, 0L, 0L, 0L, previous);
        }
        try {
            currentChar = charStream.readChar();
        }
        catch (IOException ex) {
            return 6;
        }
        switch (currentChar) {
            case 'v': {
                return matchEighthChar(active, 1024L);
            }
        }
        return fallbackXmlSpaceDecl(5, 0L, 0L, 0L, active);
    }
    
    private final int matchEighthChar(final long previous, final long candidates) {
        final long active;
        if ((active = candidates & previous) == 0x0L) {
            return fallbackXmlSpaceDecl(5, 0L, 0L, 0L, previous);
        }
        try {
            currentChar = charStream.readChar();
        }
        catch (IOException ex) {
            return 7;
        }
        switch (currentChar) {
            case 'e': {
                // "preserve" is complete on the final 'e' at index 7. It accepts kind 202 only
                // while bit 0x400 survives.
                if ((active & 0x400L) != 0x0L) {
                    return acceptToken(7, 202);
                }
                break;
            }
        }
        return fallbackXmlSpaceDecl(6, 0L, 0L, 0L, active);
    }
    
    // NFA scan that only consumes whitespace
    private final int scanSpace(final int startState, int curPos) {
        int startsAt = 0;
        stackTop = 1;
        int stateIndex = 1;
        stateStack[0] = startState;
        int minKind = Integer.MAX_VALUE;
        while (true) {
            if (++stepCount == Integer.MAX_VALUE) {
                resetLookahead();
            }
            // Characters of 64 and above never match whitespace. In that case no state is pushed
            // and the scan ends at the next swap.
            if (currentChar < '@') {
                final long bit = 1L << currentChar;
                do {
                    switch (stateStack[--stateIndex]) {
                        case 0: {
                            if ((0x100002600L & bit) == 0x0L) {
                                break;
                            }
                            // Kind 18 is set directly, because it is the only kind this scan can
                            // produce.
                            minKind = 18;
                            stateStack[stackTop++] = 0;
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                } while (stateIndex != startsAt);
            }
            int highByte = 0;
            if (minKind != Integer.MAX_VALUE) {
                matchedKind = minKind;
                matchedPos = curPos;
                minKind = Integer.MAX_VALUE;
            }
            ++curPos;
            final int stateCount = stateIndex = stackTop;
            stackTop = startsAt;
            // startsAt flips between 0 and 1. If nothing was pushed for the next character, the
            // whitespace run has ended.
            if (stateCount == (startsAt = 1 - startsAt)) {
                return curPos;
            }
            try {
                currentChar = charStream.readChar();
            }
            catch (IOException ex) {
                return curPos;
            }
        }
    }

    // Picks the DFA state to continue in once the literal matching stops at the given position.
    private final int stateTransition(int pos, long active0, long active1, long active2)
    {
        // pos is the position of the last character taken by the literal match. A result of -1
        // means no DFA state can continue, so the match recorded so far stands.
        switch (pos)
        {
            case 0:
                if ((active0 & 0x2000000000L) != 0L)
                    return 46;

                if ((active2 & 1L) != 0L)
                {
                    // While kind 128 is still a candidate, the prefix read so far is also recorded
                    // as kind 129. Failing the keyword then still leaves a token for the DFA to
                    // extend from state 765.
                    this.matchedKind = 129;
                    return 765;
                }

                if ((active0 & 0x8000000000L) != 0L)
                    return 1080;

                if ((active0 & 0xC00000000L) != 0L)
                    return 1081;

                if ((active1 & 0x80000000L) != 0L)
                {
                    this.matchedKind = 129;
                    return 724;
                }

                return -1;
            case 1:
                if ((active2 & 1L) != 0L)
                    return 764;

                if ((active1 & 0x80000000L) != 0L)
                {
                    this.matchedKind = 129;
                    this.matchedPos = 1;
                    return 1082;
                }

                return -1;
            case 2:
                if ((active1 & 0x80000000L) != 0L)
                {
                    this.matchedKind = 129;
                    this.matchedPos = 2;
                    return 1082;
                }

                return -1;
            case 3:
                if ((active1 & 0x80000000L) != 0L)
                {
                    this.matchedKind = 129;
                    this.matchedPos = 3;
                    return 1082;
                }

                return -1;
            case 4:
                if ((active1 & 0x80000000L) != 0L)
                {
                    this.matchedKind = 129;
                    this.matchedPos = 4;
                    return 1082;
                }

                return -1;
            case 5:
                if ((active1 & 0x80000000L) != 0L)
                {
                    this.matchedKind = 129;
                    this.matchedPos = 5;
                    return 1082;
                }

                return -1;
            case 6:
                if ((active1 & 0x80000000L) != 0L)
                {
                    this.matchedKind = 129;
                    this.matchedPos = 6;
                    return 1082;
                }

                return -1;
            case 7:
                if ((active1 & 0x80000000L) != 0L)
                    return 1082;

                return -1;
        }

        return -1;
    }

    private final int transitionThen(int pos, long active0, long active1, long active2)
    {
        // The DFA resumes one position later, starting from the character the literal match just
        // rejected.
        return moveNfaDefault(stateTransition(pos, active0, active1, active2), pos + 1);
    }

    private final int readCharOr(int pos, int kind, int state)
    {
        // The best match is recorded before reading on. If the stream ends, the kind and position
        // kept here are what gets returned.
        this.matchedKind = kind;
        this.matchedPos = pos;

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            // At end of input nothing is extended, so the result is the position just past the
            // recorded match.
            return pos + 1;
        }
        return moveNfaDefault(state, pos + 1);
    }

    private final int dispatchFirstChar()
    {
        // Characters that start no longer literal are accepted at once. The others record a
        // single-character kind first and then look ahead.
        switch (this.currentChar)
        {
            case '$':
                return acceptToken(0, 49);
            case '&':
            case '\'':
            case '\\':
            case '^':
            case '_':
            // These characters share the default branch and go straight to DFA state 45 with
            // nothing matched yet.
            default:
                return moveNfaDefault(45, 0);
            case '(':
                this.matchedKind = 118;
                // 65536L is bit 16, kind 16 for "(:", and 8L in active2 is kind 131 for "(#".
                // Plain "(" stays kind 118 if neither follows.
                return matchLookahead(65536L, 0L, 8L);
            case ')':
                return readCharOr(0, 39, 1080);
            case '*':
                return readCharOr(0, 37, 46);
            case '+':
                return acceptToken(0, 120);
            case ',':
                return acceptToken(0, 135);
            case '-':
                return acceptToken(0, 119);
            case '.':
                this.matchedKind = 35;
                return matchLookahead(17179869184L, 0L, 0L);
            case '/':
                this.matchedKind = 127;
                return matchLookahead(0L, 4611686018427387904L, 0L);
            case ';':
                return acceptToken(0, 125);
            case '<':
                this.matchedKind = 69;
                // 28L sets bits 2, 3 and 4 of active1, which are kinds 66, 67 and 68. Those are
                // the three literals starting with "<" that continue further.
                return matchLookahead(0L, 28L, 0L);
            case '?':
                return acceptToken(0, 121);
            case '@':
                return acceptToken(0, 97);
            case '[':
                return acceptToken(0, 117);
            case ']':
                return acceptToken(0, 38);
            case 'a':
                return matchLookahead(0L, 0L, 1L);
            case 'e':
                return matchLookahead(0L, 2147483648L, 0L);
            case '{':
                return acceptToken(0, 93);
            // An empty case, so '}' leaves the switch and is accepted as kind 76 below.
            case '}':
        }

        return acceptToken(0, 76);
    }

    private final int matchLookahead(long active0, long active1, long active2)
    {
        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            // Only the side effect on matchedKind matters here. Returning 1 reports the one
            // character already read.
            stateTransition(0, active0, active1, active2);
            return 1;
        }

        switch (this.currentChar)
        {
            default:
                break;
            case '.':
                if ((active0 & 0x400000000L) != 0L)
                    return acceptToken(1, 34);
                break;
            case ':':
                if ((active0 & 0x10000L) != 0L)
                    return acceptToken(1, 16);
                break;
            case '!':
                // "!" keeps only kinds 66 and 68 (bits 2 and 4) of the candidates passed in.
                return matchCompoundOp(active0, 0L, active1, 20L, active2, 0L);
            case 'n':
                return matchCompoundOp(active0, 0L, active1, 2147483648L, active2, 0L);
            case '#':
                if ((active2 & 8L) != 0L)
                    return acceptToken(1, 131);
                break;
            case '?':
                if ((active1 & 8L) != 0L)
                    return acceptToken(1, 67);
                break;
            case '/':
                if ((active1 & 4611686018427387904L) != 0L)
                    return acceptToken(1, 126);
                break;
            case 't':
                if ((active2 & 1L) != 0L)
                    return readCharOr(1, 128, 764);
                break;
        }
        return transitionThen(0, active0, active1, active2);
    }

    private final int matchCompoundOp(long old0, long active0, long old1, long active1, long old2, long active2)
    {
        long matched;
        // This intersects the candidates with those the character allows. If none survive,
        // matching falls back to the DFA at position 0.
        if ((active0 & old0 | (matched = active1 & old1) | active2 & old2) == 0L)
            return transitionThen(0, old0, old1, old2);

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            // The surviving kinds are handed on so stateTransition can record a fallback for
            // position 1.
            stateTransition(1, 0L, matched, 0L);
            return 2;
        }
        switch (this.currentChar)
        {
            default:
                break;
            case '-':
                return matchKeywordHead(matched, 4L);
            case '[':
                return matchKeywordHead(matched, 16L);
            case 'c':
                return matchKeywordHead(matched, 2147483648L);
        }
        return transitionThen(1, 0L, matched, 0L);
    }

    private final int matchKeywordHead(long old1, long active1)
    {
        long l;
        // Each later step repeats the same rule. It narrows the candidates, reads one character
        // and, when nothing is left or the input ends, hands the position reached to
        // stateTransition.
        if ((l = active1 & old1) == 0L)
            return transitionThen(1, 0L, old1, 0L);

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            stateTransition(2, 0L, l, 0L);
            return 3;
        }
        switch (this.currentChar)
        {
            default:
                break;
            case '-':
                // "<!--" completes on its fourth character, position 3.
                if ((l & 4L) != 0L)
                    return acceptToken(3, 66);
                break;
            case 'C':
                return matchKeywordSecond(l, 16L);
            case 'o':
                return matchKeywordSecond(l, 2147483648L);
        }
        return transitionThen(2, 0L, l, 0L);
    }

    private final int matchKeywordSecond(long old1, long active1)
    {
        long l;
        if ((l = active1 & old1) == 0L)
            return transitionThen(2, 0L, old1, 0L);

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            stateTransition(3, 0L, l, 0L);
            return 4;
        }
        switch (this.currentChar)
        {
            default:
                break;
            case 'd':
                return matchKeywordThird(l, 2147483648L);
            case 'D':
                return matchKeywordThird(l, 16L);
        }
        return transitionThen(3, 0L, l, 0L);
    }

    private final int matchKeywordThird(long old1, long active1)
    {
        long l;
        if ((l = active1 & old1) == 0L)
            return transitionThen(3, 0L, old1, 0L);

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            stateTransition(4, 0L, l, 0L);
            return 5;
        }
        switch (this.currentChar)
        {
            default:
                break;
            case 'i':
                return matchKeywordFourth(l, 2147483648L);
            case 'A':
                return matchKeywordFourth(l, 16L);
        }
        return transitionThen(4, 0L, l, 0L);
    }

    private final int matchKeywordFourth(long old1, long active1)
    {
        long l;
        if ((l = active1 & old1) == 0L)
            return transitionThen(4, 0L, old1, 0L);

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            stateTransition(5, 0L, l, 0L);
            return 6;
        }
        switch (this.currentChar)
        {
            default:
                break;
            case 'n':
                return matchKeywordFifth(l, 2147483648L);
            case 'T':
                return matchKeywordFifth(l, 16L);
        }
        return transitionThen(5, 0L, l, 0L);
    }

    private final int matchKeywordFifth(long old1, long active1)
    {
        long l;
        if ((l = active1 & old1) == 0L)
            return transitionThen(5, 0L, old1, 0L);

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            stateTransition(6, 0L, l, 0L);
            return 7;
        }
        switch (this.currentChar)
        {
            case 'A':
                return matchKeywordSixth(l, 16L);
            case 'g':
                // The final "g" records kind 95 at position 7 and lets DFA state 1082 continue.
                // Input that goes on past the keyword can then still form a longer token.
                if ((l & 0x80000000L) != 0L)
                    return readCharOr(7, 95, 1082);
                break;
        }
        return transitionThen(6, 0L, l, 0L);
    }

    private final int matchKeywordSixth(long old1, long active1)
    {
        long l;
        if ((l = active1 & old1) == 0L)
            return transitionThen(6, 0L, old1, 0L);

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            stateTransition(7, 0L, l, 0L);
            return 8;
        }
        switch (this.currentChar)
        {
            case '[':
                // Only kind 68 (bit 4) can end here. It is accepted at position 8, the ninth
                // character.
                if ((l & 0x10L) != 0L)
                    return acceptToken(8, 68);
                break;
        }
        return transitionThen(7, 0L, l, 0L);
    }

    private final int[] stateSet = stateStack;

    // Runs the state machine from the given start state over the input, recording the
    // best token kind and its length; returns the position reached.
    private final int moveNfaDefault(int startState, int len) {
        int sentinel = 0;
        stackTop = 1080;
        int top = 1;
        stateSet[0] = startState;
        int bestKind = Integer.MAX_VALUE;
        while (true) {
            if (++stepCount == Integer.MAX_VALUE) {
                resetLookahead();
            }
            if (currentChar >= '@') {
                if (currentChar >= '\u0080') {
                    int hiByte;
                    int hiWord = (hiByte = currentChar >> 8) >> 6;
                    long hiBit = 1L << (hiByte & 0x3f);
                    int loWord = (currentChar & 0xff) >> 6;
                    long loBit = 1L << (currentChar & 0x3f);
                    do {
                        switch (stateSet[--top]) {
                            case 10:
                                if (!isNonAsciiChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addRange(276, 279);
                                break;
                            case 32:
                                if (!isNonAsciiChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addRange(272, 275);
                                break;
                            case 45:
                                if (isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    if (bestKind > 129) {
                                        bestKind = 129;
                                    }
                                    markRange(498, 507);
                                }
                                break;
                            case 47:
                                if (isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    if (bestKind > 40) {
                                        bestKind = 40;
                                    }
                                    markState(48);
                                }
                                break;
                            case 48:
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    if (bestKind > 40) {
                                        bestKind = 40;
                                    }
                                    markState(48);
                                }
                                break;
                            case 78:
                                if (!isNonAsciiChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addRange(306, 309);
                                break;
                            case 100:
                                if (!isNonAsciiChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addRange(314, 317);
                                break;
                            case 211:
                                if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addPair(211, 212);
                                break;
                            case 214:
                                if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addPair(214, 215);
                                break;
                            case 216:
                                if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                markRange(263, 265);
                                break;
                            case 217:
                                if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                markRange(263, 265);
                                break;
                            case 220:
                                if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addPair(220, 221);
                                break;
                            case 222:
                                if (isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    if (bestKind > 129) {
                                        bestKind = 129;
                                    }
                                    markState(223);
                                }
                                break;
                            case 223:
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    if (bestKind > 129) {
                                        bestKind = 129;
                                    }
                                    markState(223);
                                }
                                break;
                            case 724:
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    addPair(211, 212);
                                }
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    addPair(214, 215);
                                }
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    markRange(263, 265);
                                }
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    addPair(220, 221);
                                }
                                if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                if (bestKind > 129) {
                                    bestKind = 129;
                                }
                                markState(223);
                                break;
                            case 743:
                                if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                markRange(587, 591);
                                break;
                            case 744:
                                if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addPair(744, 745);
                                break;
                            case 746:
                                if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                markRange(431, 433);
                                break;
                            case 747:
                                if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                markRange(431, 433);
                                break;
                            case 764:
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    addPair(211, 212);
                                }
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    addPair(214, 215);
                                }
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    markRange(263, 265);
                                }
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    addPair(220, 221);
                                }
                                if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                if (bestKind > 129) {
                                    bestKind = 129;
                                }
                                markState(223);
                                break;
                            case 765:
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    addPair(211, 212);
                                }
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    addPair(214, 215);
                                }
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    markRange(263, 265);
                                }
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    addPair(220, 221);
                                }
                                if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                if (bestKind > 129) {
                                    bestKind = 129;
                                }
                                markState(223);
                                break;
                            case 778:
                                if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                markRange(592, 596);
                                break;
                            case 779:
                                if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addPair(779, 780);
                                break;
                            case 781:
                                if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                markRange(442, 444);
                                break;
                            case 782:
                                if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                markRange(442, 444);
                                break;
                            case 803:
                                if (!isNonAsciiChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addRange(284, 287);
                                break;
                            case 825:
                                if (!isNonAsciiChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addRange(280, 283);
                                break;
                            case 909:
                                if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                markRange(469, 471);
                                break;
                            case 910:
                                if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                markRange(469, 471);
                                break;
                            case 969:
                                if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                markRange(478, 480);
                                break;
                            case 970:
                                if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                markRange(478, 480);
                                break;
                            case 1082:
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    addPair(211, 212);
                                }
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    addPair(214, 215);
                                }
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    markRange(263, 265);
                                }
                                if (isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    addPair(220, 221);
                                }
                                if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                if (bestKind > 129) {
                                    bestKind = 129;
                                }
                                markState(223);
                                break;
                            default:
                                break;
                        }
                    } while (top != sentinel);
                } else {
                    long charBit = 1L << (currentChar & 0x3f);
                    do {
                        switch (stateSet[--top]) {
                            case 3:
                                if (currentChar != 't') {
                                    break;
                                }
                                markState(4);
                                break;
                            case 7:
                                if (currentChar != 'x') {
                                    break;
                                }
                                markState(8);
                                break;
                            case 8:
                                if ((0x7e0000007eL & charBit) == 0L) {
                                    break;
                                }
                                addPair(8, 4);
                                break;
                            case 10:
                                addRange(276, 279);
                                break;
                            case 12:
                                if (currentChar != 'l') {
                                    break;
                                }
                                markState(3);
                                break;
                            case 13:
                                if (currentChar != 'g') {
                                    break;
                                }
                                markState(3);
                                break;
                            case 14:
                                if (currentChar != 'o') {
                                    break;
                                }
                                markState(3);
                                break;
                            case 15:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 14;
                                break;
                            case 16:
                                if (currentChar != 'q') {
                                    break;
                                }
                                stateSet[stackTop++] = 15;
                                break;
                            case 17:
                                if (currentChar != 'a') {
                                    break;
                                }
                                addRange(577, 578);
                                break;
                            case 18:
                                if (currentChar != 'p') {
                                    break;
                                }
                                markState(4);
                                break;
                            case 19:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 18;
                                break;
                            case 20:
                                if (currentChar != 's') {
                                    break;
                                }
                                markState(4);
                                break;
                            case 21:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 20;
                                break;
                            case 22:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 21;
                                break;
                            case 25:
                                if (currentChar != 't') {
                                    break;
                                }
                                markState(26);
                                break;
                            case 29:
                                if (currentChar != 'x') {
                                    break;
                                }
                                markState(30);
                                break;
                            case 30:
                                if ((0x7e0000007eL & charBit) == 0L) {
                                    break;
                                }
                                addPair(30, 26);
                                break;
                            case 32:
                                addRange(272, 275);
                                break;
                            case 34:
                                if (currentChar != 'l') {
                                    break;
                                }
                                markState(25);
                                break;
                            case 35:
                                if (currentChar != 'g') {
                                    break;
                                }
                                markState(25);
                                break;
                            case 36:
                                if (currentChar != 'o') {
                                    break;
                                }
                                markState(25);
                                break;
                            case 37:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 36;
                                break;
                            case 38:
                                if (currentChar != 'q') {
                                    break;
                                }
                                stateSet[stackTop++] = 37;
                                break;
                            case 39:
                                if (currentChar != 'a') {
                                    break;
                                }
                                addRange(579, 580);
                                break;
                            case 40:
                                if (currentChar != 'p') {
                                    break;
                                }
                                markState(26);
                                break;
                            case 41:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 40;
                                break;
                            case 42:
                                if (currentChar != 's') {
                                    break;
                                }
                                markState(26);
                                break;
                            case 43:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 42;
                                break;
                            case 44:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 43;
                                break;
                            case 45:
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    if (bestKind > 129) {
                                        bestKind = 129;
                                    }
                                    markRange(498, 507);
                                }
                                if (currentChar != 'v') {
                                    if (currentChar != 'o') {
                                        if (currentChar != 'p') {
                                            if (currentChar != 'n') {
                                                if (currentChar != 'c') {
                                                    if (currentChar != 'a') {
                                                        if (currentChar != 'e') {
                                                            if (currentChar != 'f') {
                                                                if (currentChar != 'i') {
                                                                    if (currentChar != 'd') {
                                                                        if (currentChar != 't') {
                                                                            if (currentChar != 's') {
                                                                                if (currentChar != 'l') {
                                                                                    if (currentChar != 'm') {
                                                                                        if (currentChar != 'x') {
                                                                                            if (currentChar != 'u') {
                                                                                                break;
                                                                                            }
                                                                                            stateSet[stackTop++] = 63;
                                                                                            break;
                                                                                        }
                                                                                        stateSet[stackTop++] = 122;
                                                                                        break;
                                                                                    }
                                                                                    stateSet[stackTop++] = 138;
                                                                                    break;
                                                                                }
                                                                                addRange(575, 576);
                                                                                break;
                                                                            }
                                                                            addRange(570, 574);
                                                                            break;
                                                                        }
                                                                        addRange(566, 569);
                                                                        break;
                                                                    }
                                                                    addRange(542, 565);
                                                                    break;
                                                                }
                                                                addRange(538, 541);
                                                                break;
                                                            }
                                                            addRange(535, 537);
                                                            break;
                                                        }
                                                        addRange(531, 534);
                                                        break;
                                                    }
                                                    addRange(524, 530);
                                                    break;
                                                }
                                                addRange(521, 523);
                                                break;
                                            }
                                            addRange(519, 520);
                                            break;
                                        }
                                        addRange(513, 518);
                                        break;
                                    }
                                    addRange(511, 512);
                                    break;
                                }
                                addRange(508, 510);
                                break;
                            case 47:
                            case 48:
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    if (bestKind > 40) {
                                        bestKind = 40;
                                    }
                                    markState(48);
                                }
                                break;
                            case 51:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 52;
                                break;
                            case 53:
                            case 1080:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 51;
                                break;
                            case 54:
                                if (currentChar != 'd') {
                                    break;
                                }
                                addRange(299, 300);
                                break;
                            case 56:
                                if (currentChar != '{' || bestKind <= 79) {
                                    break;
                                }
                                bestKind = 79;
                                break;
                            case 57:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 54;
                                break;
                            case 58:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 57;
                                break;
                            case 59:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 58;
                                break;
                            case 60:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 59;
                                break;
                            case 61:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 60;
                                break;
                            case 62:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 61;
                                break;
                            case 63:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 62;
                                break;
                            case 64:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 63;
                                break;
                            case 65:
                                if (currentChar != 'y') {
                                    break;
                                }
                                stateSet[stackTop++] = 66;
                                break;
                            case 67:
                                if (currentChar != 'n') {
                                    break;
                                }
                                addRange(303, 305);
                                break;
                            case 71:
                                if (currentChar != 't') {
                                    break;
                                }
                                markState(72);
                                break;
                            case 75:
                                if (currentChar != 'x') {
                                    break;
                                }
                                markState(76);
                                break;
                            case 76:
                                if ((0x7e0000007eL & charBit) == 0L) {
                                    break;
                                }
                                addPair(76, 72);
                                break;
                            case 78:
                                addRange(306, 309);
                                break;
                            case 80:
                                if (currentChar != 'l') {
                                    break;
                                }
                                markState(71);
                                break;
                            case 81:
                                if (currentChar != 'g') {
                                    break;
                                }
                                markState(71);
                                break;
                            case 82:
                                if (currentChar != 'o') {
                                    break;
                                }
                                markState(71);
                                break;
                            case 83:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 82;
                                break;
                            case 84:
                                if (currentChar != 'q') {
                                    break;
                                }
                                stateSet[stackTop++] = 83;
                                break;
                            case 85:
                                if (currentChar != 'a') {
                                    break;
                                }
                                addRange(581, 582);
                                break;
                            case 86:
                                if (currentChar != 'p') {
                                    break;
                                }
                                markState(72);
                                break;
                            case 87:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 86;
                                break;
                            case 88:
                                if (currentChar != 's') {
                                    break;
                                }
                                markState(72);
                                break;
                            case 89:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 88;
                                break;
                            case 90:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 89;
                                break;
                            case 93:
                                if (currentChar != 't') {
                                    break;
                                }
                                markState(94);
                                break;
                            case 97:
                                if (currentChar != 'x') {
                                    break;
                                }
                                markState(98);
                                break;
                            case 98:
                                if ((0x7e0000007eL & charBit) == 0L) {
                                    break;
                                }
                                addPair(98, 94);
                                break;
                            case 100:
                                addRange(314, 317);
                                break;
                            case 102:
                                if (currentChar != 'l') {
                                    break;
                                }
                                markState(93);
                                break;
                            case 103:
                                if (currentChar != 'g') {
                                    break;
                                }
                                markState(93);
                                break;
                            case 104:
                                if (currentChar != 'o') {
                                    break;
                                }
                                markState(93);
                                break;
                            case 105:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 104;
                                break;
                            case 106:
                                if (currentChar != 'q') {
                                    break;
                                }
                                stateSet[stackTop++] = 105;
                                break;
                            case 107:
                                if (currentChar != 'a') {
                                    break;
                                }
                                addRange(583, 584);
                                break;
                            case 108:
                                if (currentChar != 'p') {
                                    break;
                                }
                                markState(94);
                                break;
                            case 109:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 108;
                                break;
                            case 110:
                                if (currentChar != 's') {
                                    break;
                                }
                                markState(94);
                                break;
                            case 111:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 110;
                                break;
                            case 112:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 111;
                                break;
                            case 113:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 67;
                                break;
                            case 114:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 113;
                                break;
                            case 115:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 114;
                                break;
                            case 116:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 115;
                                break;
                            case 117:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 116;
                                break;
                            case 118:
                                if (currentChar != 'v') {
                                    break;
                                }
                                stateSet[stackTop++] = 117;
                                break;
                            case 119:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 65;
                                break;
                            case 120:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 119;
                                break;
                            case 121:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 120;
                                break;
                            case 122:
                                if (currentChar != 'q') {
                                    break;
                                }
                                stateSet[stackTop++] = 121;
                                break;
                            case 123:
                                if (currentChar != 'x') {
                                    break;
                                }
                                stateSet[stackTop++] = 122;
                                break;
                            case 124:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 125;
                                break;
                            case 126:
                                if (currentChar != 'e' || bestKind <= 124) {
                                    break;
                                }
                                bestKind = 124;
                                break;
                            case 127:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 126;
                                break;
                            case 128:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 127;
                                break;
                            case 129:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 128;
                                break;
                            case 130:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 129;
                                break;
                            case 131:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 130;
                                break;
                            case 132:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 131;
                                break;
                            case 133:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 132;
                                break;
                            case 134:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 133;
                                break;
                            case 135:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 124;
                                break;
                            case 136:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 135;
                                break;
                            case 137:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 136;
                                break;
                            case 138:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 137;
                                break;
                            case 139:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 138;
                                break;
                            case 148:
                                if ((0x2000000020L & charBit) == 0L) {
                                    break;
                                }
                                addRange(585, 586);
                                break;
                            case 154:
                                if (currentChar != 'l') {
                                    break;
                                }
                                addRange(575, 576);
                                break;
                            case 155:
                                if (currentChar != 'x' || bestKind <= 20) {
                                    break;
                                }
                                bestKind = 20;
                                break;
                            case 156:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 155;
                                break;
                            case 157:
                                if (currentChar != 't') {
                                    break;
                                }
                                addRange(327, 328);
                                break;
                            case 160:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 157;
                                break;
                            case 161:
                                if (currentChar != 's') {
                                    break;
                                }
                                addRange(570, 574);
                                break;
                            case 162:
                                if (currentChar != 't' || bestKind <= 20) {
                                    break;
                                }
                                bestKind = 20;
                                break;
                            case 163:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 162;
                                break;
                            case 164:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 163;
                                break;
                            case 165:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 164;
                                break;
                            case 166:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 165;
                                break;
                            case 167:
                                if (currentChar != 'e') {
                                    break;
                                }
                                addRange(329, 330);
                                break;
                            case 170:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 167;
                                break;
                            case 171:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 170;
                                break;
                            case 172:
                                if (currentChar != 't') {
                                    break;
                                }
                                addRange(331, 332);
                                break;
                            case 175:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 172;
                                break;
                            case 176:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 175;
                                break;
                            case 177:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 176;
                                break;
                            case 178:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 177;
                                break;
                            case 179:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 178;
                                break;
                            case 180:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 179;
                                break;
                            case 182:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 181;
                                break;
                            case 183:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 182;
                                break;
                            case 184:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 183;
                                break;
                            case 185:
                                if (currentChar != 'h') {
                                    break;
                                }
                                stateSet[stackTop++] = 184;
                                break;
                            case 186:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 185;
                                break;
                            case 187:
                                if (currentChar != 'e') {
                                    break;
                                }
                                addRange(333, 334);
                                break;
                            case 190:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 187;
                                break;
                            case 191:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 190;
                                break;
                            case 192:
                                if (currentChar != 'b') {
                                    break;
                                }
                                stateSet[stackTop++] = 191;
                                break;
                            case 193:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 192;
                                break;
                            case 194:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 193;
                                break;
                            case 195:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 194;
                                break;
                            case 196:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 195;
                                break;
                            case 197:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 196;
                                break;
                            case 199:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 198;
                                break;
                            case 200:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 199;
                                break;
                            case 201:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 200;
                                break;
                            case 202:
                                if (currentChar != 'h') {
                                    break;
                                }
                                stateSet[stackTop++] = 201;
                                break;
                            case 203:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 202;
                                break;
                            case 204:
                                if (currentChar != 'f') {
                                    break;
                                }
                                addRange(335, 336);
                                break;
                            case 208:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 204;
                                break;
                            case 209:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 208;
                                break;
                            case 210:
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    if (bestKind > 129) {
                                        bestKind = 129;
                                    }
                                    markRange(498, 507);
                                }
                                break;
                            case 211:
                                if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                    break;
                                }
                                addPair(211, 212);
                                break;
                            case 214:
                                if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                    break;
                                }
                                addPair(214, 215);
                                break;
                            case 216:
                                if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                    break;
                                }
                                markRange(263, 265);
                                break;
                            case 217:
                                if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                    break;
                                }
                                markRange(263, 265);
                                break;
                            case 220:
                                if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                    break;
                                }
                                addPair(220, 221);
                                break;
                            case 222:
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    if (bestKind > 129) {
                                        bestKind = 129;
                                    }
                                    markState(223);
                                }
                                break;
                            case 223:
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    if (bestKind > 129) {
                                        bestKind = 129;
                                    }
                                    markState(223);
                                }
                                break;
                            case 224:
                                if (currentChar != 't') {
                                    break;
                                }
                                addRange(566, 569);
                                break;
                            case 225:
                                if (currentChar != 'h') {
                                    break;
                                }
                                addRange(337, 338);
                                break;
                            case 228:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 225;
                                break;
                            case 229:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 228;
                                break;
                            case 230:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 229;
                                break;
                            case 231:
                                if (currentChar != 'w') {
                                    break;
                                }
                                stateSet[stackTop++] = 230;
                                break;
                            case 232:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 231;
                                break;
                            case 233:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 232;
                                break;
                            case 234:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 233;
                                break;
                            case 235:
                                if (currentChar != 'y') {
                                    break;
                                }
                                stateSet[stackTop++] = 234;
                                break;
                            case 236:
                                if (currentChar != 't') {
                                    break;
                                }
                                addRange(339, 340);
                                break;
                            case 239:
                                if (currentChar != 'x') {
                                    break;
                                }
                                stateSet[stackTop++] = 236;
                                break;
                            case 240:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 239;
                                break;
                            case 241:
                                if (currentChar != 't') {
                                    break;
                                }
                                addRange(341, 342);
                                break;
                            case 243:
                                if (currentChar != '{' || bestKind <= 87) {
                                    break;
                                }
                                bestKind = 87;
                                break;
                            case 244:
                                if (currentChar != 'x') {
                                    break;
                                }
                                stateSet[stackTop++] = 241;
                                break;
                            case 245:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 244;
                                break;
                            case 246:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 247;
                                break;
                            case 248:
                                if (currentChar != 'y') {
                                    break;
                                }
                                stateSet[stackTop++] = 249;
                                break;
                            case 251:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 248;
                                break;
                            case 252:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 251;
                                break;
                            case 253:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 252;
                                break;
                            case 254:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 246;
                                break;
                            case 255:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 254;
                                break;
                            case 256:
                                if (currentChar != 'f') {
                                    break;
                                }
                                stateSet[stackTop++] = 255;
                                break;
                            case 257:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 256;
                                break;
                            case 258:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 257;
                                break;
                            case 259:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 258;
                                break;
                            case 260:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 259;
                                break;
                            case 261:
                                if (currentChar != 'd') {
                                    break;
                                }
                                addRange(542, 565);
                                break;
                            case 262:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 263;
                                break;
                            case 264:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 265;
                                break;
                            case 266:
                                if (currentChar != 'n' || bestKind <= 42) {
                                    break;
                                }
                                bestKind = 42;
                                break;
                            case 267:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 266;
                                break;
                            case 268:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 267;
                                break;
                            case 269:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 268;
                                break;
                            case 270:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 269;
                                break;
                            case 271:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 270;
                                break;
                            case 272:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 271;
                                break;
                            case 273:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 272;
                                break;
                            case 274:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 273;
                                break;
                            case 275:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 264;
                                break;
                            case 276:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 275;
                                break;
                            case 277:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 276;
                                break;
                            case 278:
                                if (currentChar != 'f') {
                                    break;
                                }
                                stateSet[stackTop++] = 277;
                                break;
                            case 279:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 278;
                                break;
                            case 280:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 279;
                                break;
                            case 281:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 262;
                                break;
                            case 282:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 281;
                                break;
                            case 283:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 282;
                                break;
                            case 284:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 283;
                                break;
                            case 285:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 284;
                                break;
                            case 286:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 287;
                                break;
                            case 288:
                                if (currentChar != 'e' || bestKind <= 43) {
                                    break;
                                }
                                bestKind = 43;
                                break;
                            case 289:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 288;
                                break;
                            case 290:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 289;
                                break;
                            case 291:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 290;
                                break;
                            case 292:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 291;
                                break;
                            case 293:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 292;
                                break;
                            case 294:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 293;
                                break;
                            case 295:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 294;
                                break;
                            case 296:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 295;
                                break;
                            case 297:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 286;
                                break;
                            case 298:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 297;
                                break;
                            case 299:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 298;
                                break;
                            case 300:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 299;
                                break;
                            case 301:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 300;
                                break;
                            case 302:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 303;
                                break;
                            case 304:
                                if (currentChar != 'i' || bestKind <= 44) {
                                    break;
                                }
                                bestKind = 44;
                                break;
                            case 305:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 304;
                                break;
                            case 306:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 305;
                                break;
                            case 308:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 307;
                                break;
                            case 309:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 308;
                                break;
                            case 310:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 309;
                                break;
                            case 311:
                                if (currentChar != 'b') {
                                    break;
                                }
                                stateSet[stackTop++] = 310;
                                break;
                            case 312:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 302;
                                break;
                            case 313:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 312;
                                break;
                            case 314:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 313;
                                break;
                            case 315:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 314;
                                break;
                            case 316:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 315;
                                break;
                            case 317:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 318;
                                break;
                            case 319:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 320;
                                break;
                            case 321:
                                if (currentChar != 't' || bestKind <= 45) {
                                    break;
                                }
                                bestKind = 45;
                                break;
                            case 322:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 321;
                                break;
                            case 323:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 322;
                                break;
                            case 324:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 323;
                                break;
                            case 325:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 324;
                                break;
                            case 326:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 325;
                                break;
                            case 327:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 326;
                                break;
                            case 328:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 319;
                                break;
                            case 329:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 328;
                                break;
                            case 330:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 329;
                                break;
                            case 331:
                                if (currentChar != 'f') {
                                    break;
                                }
                                stateSet[stackTop++] = 330;
                                break;
                            case 332:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 331;
                                break;
                            case 333:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 332;
                                break;
                            case 334:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 317;
                                break;
                            case 335:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 334;
                                break;
                            case 336:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 335;
                                break;
                            case 337:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 336;
                                break;
                            case 338:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 337;
                                break;
                            case 339:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 340;
                                break;
                            case 341:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 342;
                                break;
                            case 343:
                                if (currentChar != 'n' || bestKind <= 46) {
                                    break;
                                }
                                bestKind = 46;
                                break;
                            case 344:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 343;
                                break;
                            case 345:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 344;
                                break;
                            case 346:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 345;
                                break;
                            case 347:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 346;
                                break;
                            case 348:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 347;
                                break;
                            case 349:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 348;
                                break;
                            case 350:
                                if (currentChar != 'f') {
                                    break;
                                }
                                stateSet[stackTop++] = 349;
                                break;
                            case 351:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 341;
                                break;
                            case 352:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 351;
                                break;
                            case 353:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 352;
                                break;
                            case 354:
                                if (currentChar != 'f') {
                                    break;
                                }
                                stateSet[stackTop++] = 353;
                                break;
                            case 355:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 354;
                                break;
                            case 356:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 355;
                                break;
                            case 357:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 339;
                                break;
                            case 358:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 357;
                                break;
                            case 359:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 358;
                                break;
                            case 360:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 359;
                                break;
                            case 361:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 360;
                                break;
                            case 362:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 363;
                                break;
                            case 364:
                                if (currentChar != 'e') {
                                    break;
                                }
                                addRange(365, 366);
                                break;
                            case 367:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 364;
                                break;
                            case 368:
                                if (currentChar != 'b') {
                                    break;
                                }
                                stateSet[stackTop++] = 367;
                                break;
                            case 369:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 368;
                                break;
                            case 370:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 369;
                                break;
                            case 371:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 370;
                                break;
                            case 372:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 371;
                                break;
                            case 373:
                                if (currentChar != 'v') {
                                    break;
                                }
                                stateSet[stackTop++] = 372;
                                break;
                            case 374:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 362;
                                break;
                            case 375:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 374;
                                break;
                            case 376:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 375;
                                break;
                            case 377:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 376;
                                break;
                            case 378:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 377;
                                break;
                            case 379:
                                if (currentChar != 'e') {
                                    break;
                                }
                                addRange(367, 368);
                                break;
                            case 382:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 379;
                                break;
                            case 383:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 382;
                                break;
                            case 384:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 383;
                                break;
                            case 386:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 385;
                                break;
                            case 387:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 386;
                                break;
                            case 388:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 387;
                                break;
                            case 389:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 388;
                                break;
                            case 390:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 389;
                                break;
                            case 391:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 390;
                                break;
                            case 392:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 391;
                                break;
                            case 393:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 394;
                                break;
                            case 395:
                                if (currentChar != 'e' || bestKind <= 70) {
                                    break;
                                }
                                bestKind = 70;
                                break;
                            case 396:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 395;
                                break;
                            case 397:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 396;
                                break;
                            case 398:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 397;
                                break;
                            case 399:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 398;
                                break;
                            case 401:
                                if (currentChar != 'y') {
                                    break;
                                }
                                stateSet[stackTop++] = 400;
                                break;
                            case 402:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 401;
                                break;
                            case 403:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 402;
                                break;
                            case 404:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 403;
                                break;
                            case 405:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 404;
                                break;
                            case 406:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 405;
                                break;
                            case 407:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 406;
                                break;
                            case 408:
                                if (currentChar != 'b') {
                                    break;
                                }
                                stateSet[stackTop++] = 407;
                                break;
                            case 409:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 393;
                                break;
                            case 410:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 409;
                                break;
                            case 411:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 410;
                                break;
                            case 412:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 411;
                                break;
                            case 413:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 412;
                                break;
                            case 414:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 415;
                                break;
                            case 416:
                                if (currentChar != 's' || bestKind <= 71) {
                                    break;
                                }
                                bestKind = 71;
                                break;
                            case 417:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 416;
                                break;
                            case 418:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 417;
                                break;
                            case 419:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 418;
                                break;
                            case 420:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 419;
                                break;
                            case 421:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 420;
                                break;
                            case 422:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 421;
                                break;
                            case 423:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 422;
                                break;
                            case 424:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 423;
                                break;
                            case 425:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 424;
                                break;
                            case 427:
                                if (currentChar != 'y') {
                                    break;
                                }
                                stateSet[stackTop++] = 426;
                                break;
                            case 428:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 427;
                                break;
                            case 429:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 428;
                                break;
                            case 430:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 429;
                                break;
                            case 431:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 414;
                                break;
                            case 432:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 431;
                                break;
                            case 433:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 432;
                                break;
                            case 434:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 433;
                                break;
                            case 435:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 434;
                                break;
                            case 436:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 437;
                                break;
                            case 438:
                                if (currentChar != 'g' || bestKind <= 72) {
                                    break;
                                }
                                bestKind = 72;
                                break;
                            case 439:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 438;
                                break;
                            case 440:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 439;
                                break;
                            case 441:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 440;
                                break;
                            case 442:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 441;
                                break;
                            case 443:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 442;
                                break;
                            case 444:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 443;
                                break;
                            case 445:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 444;
                                break;
                            case 446:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 436;
                                break;
                            case 447:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 446;
                                break;
                            case 448:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 447;
                                break;
                            case 449:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 448;
                                break;
                            case 450:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 449;
                                break;
                            case 451:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 452;
                                break;
                            case 453:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 454;
                                break;
                            case 455:
                                if (currentChar != 'r' || bestKind <= 73) {
                                    break;
                                }
                                bestKind = 73;
                                break;
                            case 456:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 455;
                                break;
                            case 457:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 456;
                                break;
                            case 458:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 457;
                                break;
                            case 459:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 458;
                                break;
                            case 460:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 453;
                                break;
                            case 461:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 460;
                                break;
                            case 462:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 461;
                                break;
                            case 463:
                                if (currentChar != 'f') {
                                    break;
                                }
                                stateSet[stackTop++] = 462;
                                break;
                            case 464:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 463;
                                break;
                            case 465:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 464;
                                break;
                            case 466:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 451;
                                break;
                            case 467:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 466;
                                break;
                            case 468:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 467;
                                break;
                            case 469:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 468;
                                break;
                            case 470:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 469;
                                break;
                            case 471:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 472;
                                break;
                            case 473:
                                if (currentChar != 'n' || bestKind <= 74) {
                                    break;
                                }
                                bestKind = 74;
                                break;
                            case 474:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 473;
                                break;
                            case 475:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 474;
                                break;
                            case 476:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 475;
                                break;
                            case 477:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 476;
                                break;
                            case 478:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 477;
                                break;
                            case 479:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 478;
                                break;
                            case 480:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 479;
                                break;
                            case 481:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 480;
                                break;
                            case 482:
                                if (currentChar != 'v') {
                                    break;
                                }
                                stateSet[stackTop++] = 481;
                                break;
                            case 483:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 482;
                                break;
                            case 484:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 483;
                                break;
                            case 485:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 471;
                                break;
                            case 486:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 485;
                                break;
                            case 487:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 486;
                                break;
                            case 488:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 487;
                                break;
                            case 489:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 488;
                                break;
                            case 490:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 491;
                                break;
                            case 492:
                                if (currentChar != 'e' || bestKind <= 75) {
                                    break;
                                }
                                bestKind = 75;
                                break;
                            case 493:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 492;
                                break;
                            case 494:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 493;
                                break;
                            case 495:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 494;
                                break;
                            case 496:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 490;
                                break;
                            case 497:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 496;
                                break;
                            case 498:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 497;
                                break;
                            case 499:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 498;
                                break;
                            case 500:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 499;
                                break;
                            case 501:
                                if (currentChar != 't') {
                                    break;
                                }
                                addRange(383, 384);
                                break;
                            case 503:
                                if (currentChar != '{' || bestKind <= 86) {
                                    break;
                                }
                                bestKind = 86;
                                break;
                            case 504:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 501;
                                break;
                            case 505:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 504;
                                break;
                            case 506:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 505;
                                break;
                            case 507:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 506;
                                break;
                            case 508:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 507;
                                break;
                            case 509:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 508;
                                break;
                            case 510:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 511;
                                break;
                            case 512:
                                if (currentChar != 'n' || bestKind <= 91) {
                                    break;
                                }
                                bestKind = 91;
                                break;
                            case 513:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 512;
                                break;
                            case 514:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 513;
                                break;
                            case 515:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 514;
                                break;
                            case 516:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 515;
                                break;
                            case 517:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 516;
                                break;
                            case 518:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 517;
                                break;
                            case 519:
                                if (currentChar != 'f') {
                                    break;
                                }
                                stateSet[stackTop++] = 518;
                                break;
                            case 520:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 510;
                                break;
                            case 521:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 520;
                                break;
                            case 522:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 521;
                                break;
                            case 523:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 522;
                                break;
                            case 524:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 523;
                                break;
                            case 525:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 526;
                                break;
                            case 527:
                                if (currentChar != 'g') {
                                    break;
                                }
                                stateSet[stackTop++] = 528;
                                break;
                            case 529:
                                if (currentChar != 'n' || bestKind <= 92) {
                                    break;
                                }
                                bestKind = 92;
                                break;
                            case 530:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 529;
                                break;
                            case 531:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 530;
                                break;
                            case 532:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 531;
                                break;
                            case 533:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 532;
                                break;
                            case 534:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 533;
                                break;
                            case 535:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 534;
                                break;
                            case 536:
                                if (currentChar != 'f') {
                                    break;
                                }
                                stateSet[stackTop++] = 535;
                                break;
                            case 537:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 527;
                                break;
                            case 538:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 537;
                                break;
                            case 539:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 538;
                                break;
                            case 540:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 539;
                                break;
                            case 541:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 540;
                                break;
                            case 542:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 541;
                                break;
                            case 543:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 542;
                                break;
                            case 544:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 525;
                                break;
                            case 545:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 544;
                                break;
                            case 546:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 545;
                                break;
                            case 547:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 546;
                                break;
                            case 548:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 547;
                                break;
                            case 549:
                                if (currentChar != 'f') {
                                    break;
                                }
                                addRange(391, 392);
                                break;
                            case 553:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 549;
                                break;
                            case 554:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 553;
                                break;
                            case 555:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 554;
                                break;
                            case 557:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 556;
                                break;
                            case 558:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 557;
                                break;
                            case 560:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 559;
                                break;
                            case 561:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 560;
                                break;
                            case 562:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 561;
                                break;
                            case 563:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 562;
                                break;
                            case 564:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 563;
                                break;
                            case 565:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 564;
                                break;
                            case 566:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 565;
                                break;
                            case 567:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 566;
                                break;
                            case 568:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 567;
                                break;
                            case 569:
                                if (currentChar != 't') {
                                    break;
                                }
                                addRange(393, 394);
                                break;
                            case 573:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 569;
                                break;
                            case 574:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 573;
                                break;
                            case 575:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 574;
                                break;
                            case 576:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 575;
                                break;
                            case 577:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 576;
                                break;
                            case 578:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 577;
                                break;
                            case 579:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 578;
                                break;
                            case 580:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 579;
                                break;
                            case 581:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 582;
                                break;
                            case 583:
                                if (currentChar != 't' || bestKind <= 111) {
                                    break;
                                }
                                bestKind = 111;
                                break;
                            case 584:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 583;
                                break;
                            case 585:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 584;
                                break;
                            case 586:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 585;
                                break;
                            case 587:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 586;
                                break;
                            case 588:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 587;
                                break;
                            case 589:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 590;
                                break;
                            case 591:
                                if (currentChar != 'e' || bestKind <= 112) {
                                    break;
                                }
                                bestKind = 112;
                                break;
                            case 592:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 591;
                                break;
                            case 593:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 592;
                                break;
                            case 594:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 593;
                                break;
                            case 595:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 594;
                                break;
                            case 596:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 595;
                                break;
                            case 597:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 598;
                                break;
                            case 599:
                                if (currentChar != 'e' || bestKind <= 113) {
                                    break;
                                }
                                bestKind = 113;
                                break;
                            case 600:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 599;
                                break;
                            case 601:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 600;
                                break;
                            case 602:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 601;
                                break;
                            case 603:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 602;
                                break;
                            case 604:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 603;
                                break;
                            case 605:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 604;
                                break;
                            case 606:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 607;
                                break;
                            case 608:
                                if (currentChar != 'e' || bestKind <= 115) {
                                    break;
                                }
                                bestKind = 115;
                                break;
                            case 609:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 608;
                                break;
                            case 610:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 609;
                                break;
                            case 611:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 610;
                                break;
                            case 612:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 611;
                                break;
                            case 613:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 612;
                                break;
                            case 614:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 615;
                                break;
                            case 616:
                                if (currentChar != 'n' || bestKind <= 123) {
                                    break;
                                }
                                bestKind = 123;
                                break;
                            case 617:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 616;
                                break;
                            case 618:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 617;
                                break;
                            case 619:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 618;
                                break;
                            case 620:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 619;
                                break;
                            case 621:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 620;
                                break;
                            case 622:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 621;
                                break;
                            case 623:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 622;
                                break;
                            case 624:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 623;
                                break;
                            case 625:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 624;
                                break;
                            case 626:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 625;
                                break;
                            case 627:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 626;
                                break;
                            case 628:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 614;
                                break;
                            case 629:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 628;
                                break;
                            case 630:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 629;
                                break;
                            case 631:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 630;
                                break;
                            case 632:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 631;
                                break;
                            case 633:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 634;
                                break;
                            case 635:
                                if (currentChar != 'n' || bestKind <= 130) {
                                    break;
                                }
                                bestKind = 130;
                                break;
                            case 636:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 635;
                                break;
                            case 637:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 636;
                                break;
                            case 638:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 637;
                                break;
                            case 639:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 638;
                                break;
                            case 640:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 639;
                                break;
                            case 641:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 633;
                                break;
                            case 642:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 641;
                                break;
                            case 643:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 642;
                                break;
                            case 644:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 643;
                                break;
                            case 645:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 644;
                                break;
                            case 646:
                                if (currentChar != 'i') {
                                    break;
                                }
                                addRange(538, 541);
                                break;
                            case 647:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 648;
                                break;
                            case 649:
                                if (currentChar != 'a' || bestKind <= 47) {
                                    break;
                                }
                                bestKind = 47;
                                break;
                            case 650:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 649;
                                break;
                            case 651:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 650;
                                break;
                            case 652:
                                if (currentChar != 'h') {
                                    break;
                                }
                                stateSet[stackTop++] = 651;
                                break;
                            case 653:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 652;
                                break;
                            case 654:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 653;
                                break;
                            case 655:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 647;
                                break;
                            case 656:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 655;
                                break;
                            case 657:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 656;
                                break;
                            case 658:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 657;
                                break;
                            case 659:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 660;
                                break;
                            case 661:
                                if (currentChar != 'e' || bestKind <= 48) {
                                    break;
                                }
                                bestKind = 48;
                                break;
                            case 662:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 661;
                                break;
                            case 663:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 662;
                                break;
                            case 664:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 663;
                                break;
                            case 665:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 664;
                                break;
                            case 666:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 665;
                                break;
                            case 667:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 659;
                                break;
                            case 668:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 667;
                                break;
                            case 669:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 668;
                                break;
                            case 670:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 669;
                                break;
                            case 671:
                                if (currentChar != 'f') {
                                    break;
                                }
                                addRange(411, 412);
                                break;
                            case 674:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 675;
                                break;
                            case 676:
                                if (currentChar != 't' || bestKind <= 176) {
                                    break;
                                }
                                bestKind = 176;
                                break;
                            case 677:
                                if (currentChar != 'x') {
                                    break;
                                }
                                stateSet[stackTop++] = 676;
                                break;
                            case 678:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 677;
                                break;
                            case 679:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 678;
                                break;
                            case 680:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 679;
                                break;
                            case 681:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 680;
                                break;
                            case 682:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 681;
                                break;
                            case 683:
                                if (currentChar != 'f') {
                                    break;
                                }
                                addRange(535, 537);
                                break;
                            case 684:
                                if (currentChar != 'r') {
                                    break;
                                }
                                addRange(415, 416);
                                break;
                            case 687:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 684;
                                break;
                            case 688:
                                if (currentChar != 'g') {
                                    break;
                                }
                                addRange(417, 418);
                                break;
                            case 692:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 688;
                                break;
                            case 693:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 692;
                                break;
                            case 694:
                                if (currentChar != 'w') {
                                    break;
                                }
                                stateSet[stackTop++] = 693;
                                break;
                            case 695:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 694;
                                break;
                            case 696:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 695;
                                break;
                            case 697:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 696;
                                break;
                            case 698:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 697;
                                break;
                            case 699:
                                if (currentChar != 'g') {
                                    break;
                                }
                                addRange(419, 420);
                                break;
                            case 703:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 699;
                                break;
                            case 704:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 703;
                                break;
                            case 705:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 704;
                                break;
                            case 706:
                                if (currentChar != 'b') {
                                    break;
                                }
                                stateSet[stackTop++] = 705;
                                break;
                            case 707:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 706;
                                break;
                            case 708:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 707;
                                break;
                            case 710:
                                if (currentChar != 'g') {
                                    break;
                                }
                                stateSet[stackTop++] = 709;
                                break;
                            case 711:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 710;
                                break;
                            case 712:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 711;
                                break;
                            case 713:
                                if (currentChar != 'w') {
                                    break;
                                }
                                stateSet[stackTop++] = 712;
                                break;
                            case 714:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 713;
                                break;
                            case 715:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 714;
                                break;
                            case 716:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 715;
                                break;
                            case 717:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 716;
                                break;
                            case 718:
                                if (currentChar != 'e') {
                                    break;
                                }
                                addRange(531, 534);
                                break;
                            case 719:
                                if (currentChar != 'y') {
                                    break;
                                }
                                addRange(421, 422);
                                break;
                            case 722:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 719;
                                break;
                            case 723:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 722;
                                break;
                            case 724:
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    if (bestKind > 129) {
                                        bestKind = 129;
                                    }
                                    markState(223);
                                }
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    addPair(220, 221);
                                }
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    markRange(263, 265);
                                }
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    addPair(214, 215);
                                }
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    addPair(211, 212);
                                }
                                if (currentChar != 'l') {
                                    if (currentChar == 'v') {
                                        stateSet[stackTop++] = 723;
                                    }
                                } else {
                                    stateSet[stackTop++] = 753;
                                }
                                if (currentChar == 'l') {
                                    stateSet[stackTop++] = 739;
                                }
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 731;
                                break;
                            case 725:
                                if (currentChar != 't') {
                                    break;
                                }
                                addRange(423, 424);
                                break;
                            case 728:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 725;
                                break;
                            case 729:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 728;
                                break;
                            case 730:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 729;
                                break;
                            case 731:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 730;
                                break;
                            case 732:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 731;
                                break;
                            case 733:
                                if (currentChar != 't') {
                                    break;
                                }
                                addRange(425, 426);
                                break;
                            case 735:
                                if (currentChar != '{' || bestKind <= 81) {
                                    break;
                                }
                                bestKind = 81;
                                break;
                            case 736:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 733;
                                break;
                            case 737:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 736;
                                break;
                            case 738:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 737;
                                break;
                            case 739:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 738;
                                break;
                            case 740:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 739;
                                break;
                            case 741:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 742;
                                break;
                            case 743:
                                if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                    break;
                                }
                                markRange(587, 591);
                                break;
                            case 744:
                                if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                    break;
                                }
                                addPair(744, 745);
                                break;
                            case 746:
                            case 747:
                                if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                    break;
                                }
                                markRange(431, 433);
                                break;
                            case 749:
                                if (currentChar != '{' || bestKind <= 85) {
                                    break;
                                }
                                bestKind = 85;
                                break;
                            case 750:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 741;
                                break;
                            case 751:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 750;
                                break;
                            case 752:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 751;
                                break;
                            case 753:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 752;
                                break;
                            case 754:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 753;
                                break;
                            case 755:
                                if (currentChar != 'a') {
                                    break;
                                }
                                addRange(524, 530);
                                break;
                            case 756:
                                if (currentChar != 'e') {
                                    break;
                                }
                                addRange(434, 435);
                                break;
                            case 759:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 756;
                                break;
                            case 760:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 759;
                                break;
                            case 761:
                                if (currentChar != 'b') {
                                    break;
                                }
                                stateSet[stackTop++] = 760;
                                break;
                            case 762:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 761;
                                break;
                            case 763:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 762;
                                break;
                            case 764:
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    if (bestKind > 129) {
                                        bestKind = 129;
                                    }
                                    markState(223);
                                }
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    addPair(220, 221);
                                }
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    markRange(263, 265);
                                }
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    addPair(214, 215);
                                }
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    addPair(211, 212);
                                }
                                if (currentChar == 't') {
                                    stateSet[stackTop++] = 846;
                                }
                                if (currentChar == 't') {
                                    stateSet[stackTop++] = 789;
                                }
                                if (currentChar == 't') {
                                    stateSet[stackTop++] = 773;
                                }
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 763;
                                break;
                            case 765:
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    if (bestKind > 129) {
                                        bestKind = 129;
                                    }
                                    markState(223);
                                }
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    addPair(220, 221);
                                }
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    markRange(263, 265);
                                }
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    addPair(214, 215);
                                }
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    addPair(211, 212);
                                }
                                if (currentChar != 'n') {
                                    if (currentChar == 't') {
                                        stateSet[stackTop++] = 847;
                                    }
                                } else {
                                    stateSet[stackTop++] = 875;
                                }
                                if (currentChar != 'n') {
                                    if (currentChar == 't') {
                                        addRange(288, 290);
                                    }
                                } else {
                                    stateSet[stackTop++] = 857;
                                }
                                if (currentChar == 't') {
                                    stateSet[stackTop++] = 790;
                                }
                                if (currentChar == 't') {
                                    stateSet[stackTop++] = 774;
                                }
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 764;
                                break;
                            case 766:
                                if (currentChar != 'e') {
                                    break;
                                }
                                addRange(436, 437);
                                break;
                            case 768:
                                if (currentChar != '{' || bestKind <= 82) {
                                    break;
                                }
                                bestKind = 82;
                                break;
                            case 769:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 766;
                                break;
                            case 770:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 769;
                                break;
                            case 771:
                                if (currentChar != 'b') {
                                    break;
                                }
                                stateSet[stackTop++] = 770;
                                break;
                            case 772:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 771;
                                break;
                            case 773:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 772;
                                break;
                            case 774:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 773;
                                break;
                            case 775:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 774;
                                break;
                            case 776:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 777;
                                break;
                            case 778:
                                if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                    break;
                                }
                                markRange(592, 596);
                                break;
                            case 779:
                                if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                    break;
                                }
                                addPair(779, 780);
                                break;
                            case 781:
                            case 782:
                                if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                    break;
                                }
                                markRange(442, 444);
                                break;
                            case 784:
                                if (currentChar != '{' || bestKind <= 83) {
                                    break;
                                }
                                bestKind = 83;
                                break;
                            case 785:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 776;
                                break;
                            case 786:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 785;
                                break;
                            case 787:
                                if (currentChar != 'b') {
                                    break;
                                }
                                stateSet[stackTop++] = 786;
                                break;
                            case 788:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 787;
                                break;
                            case 789:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 788;
                                break;
                            case 790:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 789;
                                break;
                            case 791:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 790;
                                break;
                            case 792:
                                if (currentChar != 't') {
                                    break;
                                }
                                addRange(288, 290);
                                break;
                            case 796:
                                if (currentChar != 't') {
                                    break;
                                }
                                markState(797);
                                break;
                            case 800:
                                if (currentChar != 'x') {
                                    break;
                                }
                                markState(801);
                                break;
                            case 801:
                                if ((0x7e0000007eL & charBit) == 0L) {
                                    break;
                                }
                                addPair(801, 797);
                                break;
                            case 803:
                                addRange(284, 287);
                                break;
                            case 805:
                                if (currentChar != 'l') {
                                    break;
                                }
                                markState(796);
                                break;
                            case 806:
                                if (currentChar != 'g') {
                                    break;
                                }
                                markState(796);
                                break;
                            case 807:
                                if (currentChar != 'o') {
                                    break;
                                }
                                markState(796);
                                break;
                            case 808:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 807;
                                break;
                            case 809:
                                if (currentChar != 'q') {
                                    break;
                                }
                                stateSet[stackTop++] = 808;
                                break;
                            case 810:
                                if (currentChar != 'a') {
                                    break;
                                }
                                addRange(597, 598);
                                break;
                            case 811:
                                if (currentChar != 'p') {
                                    break;
                                }
                                markState(797);
                                break;
                            case 812:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 811;
                                break;
                            case 813:
                                if (currentChar != 's') {
                                    break;
                                }
                                markState(797);
                                break;
                            case 814:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 813;
                                break;
                            case 815:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 814;
                                break;
                            case 818:
                                if (currentChar != 't') {
                                    break;
                                }
                                markState(819);
                                break;
                            case 822:
                                if (currentChar != 'x') {
                                    break;
                                }
                                markState(823);
                                break;
                            case 823:
                                if ((0x7e0000007eL & charBit) == 0L) {
                                    break;
                                }
                                addPair(823, 819);
                                break;
                            case 825:
                                addRange(280, 283);
                                break;
                            case 827:
                                if (currentChar != 'l') {
                                    break;
                                }
                                markState(818);
                                break;
                            case 828:
                                if (currentChar != 'g') {
                                    break;
                                }
                                markState(818);
                                break;
                            case 829:
                                if (currentChar != 'o') {
                                    break;
                                }
                                markState(818);
                                break;
                            case 830:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 829;
                                break;
                            case 831:
                                if (currentChar != 'q') {
                                    break;
                                }
                                stateSet[stackTop++] = 830;
                                break;
                            case 832:
                                if (currentChar != 'a') {
                                    break;
                                }
                                addRange(599, 600);
                                break;
                            case 833:
                                if (currentChar != 'p') {
                                    break;
                                }
                                markState(819);
                                break;
                            case 834:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 833;
                                break;
                            case 835:
                                if (currentChar != 's') {
                                    break;
                                }
                                markState(819);
                                break;
                            case 836:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 835;
                                break;
                            case 837:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 836;
                                break;
                            case 838:
                                if (currentChar != 'e') {
                                    break;
                                }
                                addRange(453, 454);
                                break;
                            case 842:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 838;
                                break;
                            case 843:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 842;
                                break;
                            case 844:
                                if (currentChar != 'b') {
                                    break;
                                }
                                stateSet[stackTop++] = 843;
                                break;
                            case 845:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 844;
                                break;
                            case 846:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 845;
                                break;
                            case 847:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 846;
                                break;
                            case 848:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 847;
                                break;
                            case 849:
                                if (currentChar != 'r') {
                                    break;
                                }
                                addRange(455, 456);
                                break;
                            case 853:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 849;
                                break;
                            case 854:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 853;
                                break;
                            case 855:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 854;
                                break;
                            case 856:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 855;
                                break;
                            case 857:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 856;
                                break;
                            case 858:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 857;
                                break;
                            case 859:
                                if (currentChar != 'f') {
                                    break;
                                }
                                addRange(457, 458);
                                break;
                            case 863:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 859;
                                break;
                            case 864:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 863;
                                break;
                            case 865:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 864;
                                break;
                            case 867:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 866;
                                break;
                            case 868:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 867;
                                break;
                            case 870:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 869;
                                break;
                            case 871:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 870;
                                break;
                            case 872:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 871;
                                break;
                            case 873:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 872;
                                break;
                            case 874:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 873;
                                break;
                            case 875:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 874;
                                break;
                            case 876:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 875;
                                break;
                            case 877:
                                if (currentChar != 'c') {
                                    break;
                                }
                                addRange(521, 523);
                                break;
                            case 878:
                                if (currentChar != 't') {
                                    break;
                                }
                                addRange(459, 460);
                                break;
                            case 881:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 878;
                                break;
                            case 882:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 881;
                                break;
                            case 883:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 882;
                                break;
                            case 884:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 883;
                                break;
                            case 885:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 884;
                                break;
                            case 886:
                                if (currentChar != 't') {
                                    break;
                                }
                                addRange(461, 462);
                                break;
                            case 888:
                                if (currentChar != '{' || bestKind <= 90) {
                                    break;
                                }
                                bestKind = 90;
                                break;
                            case 889:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 886;
                                break;
                            case 890:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 889;
                                break;
                            case 891:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 890;
                                break;
                            case 892:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 891;
                                break;
                            case 893:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 892;
                                break;
                            case 894:
                                if (currentChar != 'd') {
                                    break;
                                }
                                addRange(463, 464);
                                break;
                            case 898:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 894;
                                break;
                            case 899:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 898;
                                break;
                            case 900:
                                if (currentChar != 'h') {
                                    break;
                                }
                                stateSet[stackTop++] = 899;
                                break;
                            case 901:
                                if (currentChar != 'n') {
                                    break;
                                }
                                addRange(519, 520);
                                break;
                            case 902:
                                if (currentChar != 'e') {
                                    break;
                                }
                                addRange(465, 466);
                                break;
                            case 905:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 902;
                                break;
                            case 906:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 905;
                                break;
                            case 907:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 908;
                                break;
                            case 909:
                            case 910:
                                if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                    break;
                                }
                                markRange(469, 471);
                                break;
                            case 912:
                                if (currentChar != '{' || bestKind <= 84) {
                                    break;
                                }
                                bestKind = 84;
                                break;
                            case 913:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 907;
                                break;
                            case 914:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 913;
                                break;
                            case 915:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 914;
                                break;
                            case 916:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 915;
                                break;
                            case 917:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 916;
                                break;
                            case 918:
                                if (currentChar != 'm') {
                                    break;
                                }
                                stateSet[stackTop++] = 917;
                                break;
                            case 919:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 918;
                                break;
                            case 920:
                                if (currentChar != 'p') {
                                    break;
                                }
                                addRange(513, 518);
                                break;
                            case 921:
                                if (currentChar != 'n') {
                                    break;
                                }
                                addRange(472, 473);
                                break;
                            case 924:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 921;
                                break;
                            case 925:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 924;
                                break;
                            case 926:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 925;
                                break;
                            case 927:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 926;
                                break;
                            case 928:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 927;
                                break;
                            case 929:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 928;
                                break;
                            case 930:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 929;
                                break;
                            case 931:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 930;
                                break;
                            case 932:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 931;
                                break;
                            case 933:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 932;
                                break;
                            case 935:
                                if (currentChar != 'g') {
                                    break;
                                }
                                stateSet[stackTop++] = 934;
                                break;
                            case 936:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 935;
                                break;
                            case 937:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 936;
                                break;
                            case 938:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 937;
                                break;
                            case 939:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 938;
                                break;
                            case 940:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 939;
                                break;
                            case 941:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 940;
                                break;
                            case 942:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 941;
                                break;
                            case 943:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 942;
                                break;
                            case 944:
                                if (currentChar != 'n') {
                                    break;
                                }
                                addRange(474, 475);
                                break;
                            case 946:
                                if (currentChar != '{' || bestKind <= 88) {
                                    break;
                                }
                                bestKind = 88;
                                break;
                            case 947:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 944;
                                break;
                            case 948:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 947;
                                break;
                            case 949:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 948;
                                break;
                            case 950:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 949;
                                break;
                            case 951:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 950;
                                break;
                            case 952:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 951;
                                break;
                            case 953:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 952;
                                break;
                            case 954:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 953;
                                break;
                            case 955:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 954;
                                break;
                            case 956:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 955;
                                break;
                            case 958:
                                if (currentChar != 'g') {
                                    break;
                                }
                                stateSet[stackTop++] = 957;
                                break;
                            case 959:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 958;
                                break;
                            case 960:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 959;
                                break;
                            case 961:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 960;
                                break;
                            case 962:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 961;
                                break;
                            case 963:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 962;
                                break;
                            case 964:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 963;
                                break;
                            case 965:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 964;
                                break;
                            case 966:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 965;
                                break;
                            case 967:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 968;
                                break;
                            case 969:
                            case 970:
                                if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                    break;
                                }
                                markRange(478, 480);
                                break;
                            case 972:
                                if (currentChar != '{' || bestKind <= 89) {
                                    break;
                                }
                                bestKind = 89;
                                break;
                            case 973:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 967;
                                break;
                            case 974:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 973;
                                break;
                            case 975:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 974;
                                break;
                            case 976:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 975;
                                break;
                            case 977:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 976;
                                break;
                            case 978:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 977;
                                break;
                            case 979:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 978;
                                break;
                            case 980:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 979;
                                break;
                            case 981:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 980;
                                break;
                            case 982:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 981;
                                break;
                            case 984:
                                if (currentChar != 'g') {
                                    break;
                                }
                                stateSet[stackTop++] = 983;
                                break;
                            case 985:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 984;
                                break;
                            case 986:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 985;
                                break;
                            case 987:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 986;
                                break;
                            case 988:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 987;
                                break;
                            case 989:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 988;
                                break;
                            case 990:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 989;
                                break;
                            case 991:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 990;
                                break;
                            case 992:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 991;
                                break;
                            case 993:
                                if (currentChar != 't') {
                                    break;
                                }
                                addRange(481, 482);
                                break;
                            case 997:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 993;
                                break;
                            case 998:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 997;
                                break;
                            case 999:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 998;
                                break;
                            case 1000:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 999;
                                break;
                            case 1001:
                                if (currentChar != 'g') {
                                    break;
                                }
                                addRange(483, 484);
                                break;
                            case 1005:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 1001;
                                break;
                            case 1006:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 1005;
                                break;
                            case 1007:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 1006;
                                break;
                            case 1008:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 1007;
                                break;
                            case 1009:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 1008;
                                break;
                            case 1010:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 1009;
                                break;
                            case 1011:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 1010;
                                break;
                            case 1012:
                                if (currentChar != 'g') {
                                    break;
                                }
                                addRange(485, 486);
                                break;
                            case 1016:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 1012;
                                break;
                            case 1017:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 1016;
                                break;
                            case 1018:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 1017;
                                break;
                            case 1019:
                                if (currentChar != 'b') {
                                    break;
                                }
                                stateSet[stackTop++] = 1018;
                                break;
                            case 1020:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 1019;
                                break;
                            case 1021:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 1020;
                                break;
                            case 1023:
                                if (currentChar != 'g') {
                                    break;
                                }
                                stateSet[stackTop++] = 1022;
                                break;
                            case 1024:
                                if (currentChar != 'n') {
                                    break;
                                }
                                stateSet[stackTop++] = 1023;
                                break;
                            case 1025:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 1024;
                                break;
                            case 1026:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 1025;
                                break;
                            case 1027:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 1026;
                                break;
                            case 1028:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 1027;
                                break;
                            case 1029:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 1028;
                                break;
                            case 1030:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 1029;
                                break;
                            case 1031:
                                if (currentChar != 'o') {
                                    break;
                                }
                                addRange(511, 512);
                                break;
                            case 1032:
                                if (currentChar != 'f') {
                                    break;
                                }
                                stateSet[stackTop++] = 1033;
                                break;
                            case 1034:
                                if (currentChar != 'e' || bestKind <= 65) {
                                    break;
                                }
                                bestKind = 65;
                                break;
                            case 1035:
                                if (currentChar != 'p') {
                                    break;
                                }
                                stateSet[stackTop++] = 1034;
                                break;
                            case 1036:
                                if (currentChar != 'y') {
                                    break;
                                }
                                stateSet[stackTop++] = 1035;
                                break;
                            case 1037:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 1036;
                                break;
                            case 1038:
                                if (currentChar != 'd') {
                                    break;
                                }
                                addRange(489, 490);
                                break;
                            case 1040:
                                if (currentChar != '{' || bestKind <= 78) {
                                    break;
                                }
                                bestKind = 78;
                                break;
                            case 1041:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 1038;
                                break;
                            case 1042:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 1041;
                                break;
                            case 1043:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 1042;
                                break;
                            case 1044:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 1043;
                                break;
                            case 1045:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 1044;
                                break;
                            case 1046:
                                if (currentChar != 'v') {
                                    break;
                                }
                                addRange(508, 510);
                                break;
                            case 1047:
                                if (currentChar != 'e') {
                                    break;
                                }
                                addRange(491, 492);
                                break;
                            case 1049:
                                if (currentChar != '{' || bestKind <= 77) {
                                    break;
                                }
                                bestKind = 77;
                                break;
                            case 1050:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 1047;
                                break;
                            case 1051:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 1050;
                                break;
                            case 1052:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 1051;
                                break;
                            case 1053:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 1052;
                                break;
                            case 1054:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 1053;
                                break;
                            case 1055:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 1054;
                                break;
                            case 1056:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 1057;
                                break;
                            case 1058:
                                if (currentChar != 'x' || bestKind <= 80) {
                                    break;
                                }
                                bestKind = 80;
                                break;
                            case 1059:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 1058;
                                break;
                            case 1060:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 1059;
                                break;
                            case 1061:
                                if (currentChar != 't' || bestKind <= 80) {
                                    break;
                                }
                                bestKind = 80;
                                break;
                            case 1062:
                                if (currentChar != 'c') {
                                    break;
                                }
                                stateSet[stackTop++] = 1061;
                                break;
                            case 1063:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 1062;
                                break;
                            case 1064:
                                if (currentChar != 'r') {
                                    break;
                                }
                                stateSet[stackTop++] = 1063;
                                break;
                            case 1065:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 1064;
                                break;
                            case 1066:
                                if (currentChar != 's') {
                                    break;
                                }
                                stateSet[stackTop++] = 1065;
                                break;
                            case 1067:
                                if (currentChar != 't') {
                                    break;
                                }
                                stateSet[stackTop++] = 1056;
                                break;
                            case 1068:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 1067;
                                break;
                            case 1069:
                                if (currentChar != 'd') {
                                    break;
                                }
                                stateSet[stackTop++] = 1068;
                                break;
                            case 1070:
                                if (currentChar != 'i') {
                                    break;
                                }
                                stateSet[stackTop++] = 1069;
                                break;
                            case 1071:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 1070;
                                break;
                            case 1072:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 1071;
                                break;
                            case 1073:
                                if (currentChar != 'e') {
                                    break;
                                }
                                stateSet[stackTop++] = 1074;
                                break;
                            case 1075:
                                if (currentChar != 'f' || bestKind <= 114) {
                                    break;
                                }
                                bestKind = 114;
                                break;
                            case 1076:
                                if (currentChar != 'o') {
                                    break;
                                }
                                stateSet[stackTop++] = 1075;
                                break;
                            case 1077:
                                if (currentChar != 'u') {
                                    break;
                                }
                                stateSet[stackTop++] = 1073;
                                break;
                            case 1078:
                                if (currentChar != 'l') {
                                    break;
                                }
                                stateSet[stackTop++] = 1077;
                                break;
                            case 1079:
                                if (currentChar != 'a') {
                                    break;
                                }
                                stateSet[stackTop++] = 1078;
                                break;
                            case 1082:
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    if (bestKind > 129) {
                                        bestKind = 129;
                                    }
                                    markState(223);
                                }
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    addPair(220, 221);
                                }
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    markRange(263, 265);
                                }
                                if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                    addPair(214, 215);
                                }
                                if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                    break;
                                }
                                addPair(211, 212);
                                break;
                            default:
                                break;
                        }
                    } while (top != sentinel);
                }
            } else {
                long charBit = 1L << currentChar;
                do {
                    switch (stateSet[--top]) {
                        case 0:
                            if ((0x100002600L & charBit) != 0L) {
                                if (bestKind > 18) {
                                    bestKind = 18;
                                }
                                markState(0);
                            }
                            break;
                        case 1:
                            if (currentChar != '"') {
                                break;
                            }
                            markRange(276, 279);
                            break;
                        case 2:
                            if (currentChar != '&') {
                                break;
                            }
                            addRange(291, 294);
                            break;
                        case 4:
                            if (currentChar != ';') {
                                break;
                            }
                            markRange(276, 279);
                            break;
                        case 5:
                            if (currentChar != '#') {
                                break;
                            }
                            addPair(6, 7);
                            break;
                        case 6:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(6, 4);
                            break;
                        case 8:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(8, 4);
                            break;
                        case 9:
                            if (currentChar != '&') {
                                break;
                            }
                            stateSet[stackTop++] = 5;
                            break;
                        case 10:
                            if ((~0x4400000000L & charBit) == 0L) {
                                break;
                            }
                            markRange(276, 279);
                            break;
                        case 11:
                            if (currentChar == '"') {
                                if (bestKind > 31) {
                                    bestKind = 31;
                                }
                                stateSet[stackTop++] = 1;
                            }
                            break;
                        case 23:
                            if (currentChar != '\'') {
                                break;
                            }
                            markRange(272, 275);
                            break;
                        case 24:
                            if (currentChar != '&') {
                                break;
                            }
                            addRange(295, 298);
                            break;
                        case 26:
                            if (currentChar != ';') {
                                break;
                            }
                            markRange(272, 275);
                            break;
                        case 27:
                            if (currentChar != '#') {
                                break;
                            }
                            addPair(28, 29);
                            break;
                        case 28:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(28, 26);
                            break;
                        case 30:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(30, 26);
                            break;
                        case 31:
                            if (currentChar != '&') {
                                break;
                            }
                            stateSet[stackTop++] = 27;
                            break;
                        case 32:
                            if ((~0xc000000000L & charBit) == 0L) {
                                break;
                            }
                            markRange(272, 275);
                            break;
                        case 33:
                            if (currentChar == '\'') {
                                if (bestKind > 31) {
                                    bestKind = 31;
                                }
                                stateSet[stackTop++] = 23;
                            }
                            break;
                        case 45:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                if ((0x100002600L & charBit) == 0L) {
                                    if (currentChar != '.') {
                                        if (currentChar != ')') {
                                            if (currentChar != '*') {
                                                if (currentChar != '\'') {
                                                    if (currentChar != '"') {
                                                        break;
                                                    }
                                                    markRange(276, 279);
                                                    break;
                                                }
                                                markRange(272, 275);
                                                break;
                                            }
                                            stateSet[stackTop++] = 46;
                                            break;
                                        }
                                        addPair(50, 53);
                                        break;
                                    }
                                    addPair(152, 153);
                                    break;
                                }
                                if (bestKind > 18) {
                                    bestKind = 18;
                                }
                                markState(0);
                                break;
                            }
                            if (bestKind > 13) {
                                bestKind = 13;
                            }
                            markRange(266, 271);
                            break;
                        case 46:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 47;
                            break;
                        case 48:
                            if ((0x3ff600000000000L & charBit) != 0L) {
                                if (bestKind > 40) {
                                    bestKind = 40;
                                }
                                stateSet[stackTop++] = 48;
                            }
                            break;
                        case 49:
                            if (currentChar != ')') {
                                break;
                            }
                            addPair(50, 53);
                            break;
                        case 50:
                        case 1080:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addPair(50, 53);
                            break;
                        case 52:
                            if ((0x100002600L & charBit) != 0L) {
                                if (bestKind > 55) {
                                    bestKind = 55;
                                }
                                stateSet[stackTop++] = 52;
                            }
                            break;
                        case 55:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(299, 300);
                            break;
                        case 66:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(301, 302);
                            break;
                        case 68:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            markRange(303, 305);
                            break;
                        case 69:
                            if (currentChar != '"') {
                                break;
                            }
                            markRange(306, 309);
                            break;
                        case 70:
                            if (currentChar != '&') {
                                break;
                            }
                            addRange(310, 313);
                            break;
                        case 72:
                            if (currentChar != ';') {
                                break;
                            }
                            markRange(306, 309);
                            break;
                        case 73:
                            if (currentChar != '#') {
                                break;
                            }
                            addPair(74, 75);
                            break;
                        case 74:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(74, 72);
                            break;
                        case 76:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(76, 72);
                            break;
                        case 77:
                            if (currentChar != '&') {
                                break;
                            }
                            stateSet[stackTop++] = 73;
                            break;
                        case 78:
                            if ((~0x4400000000L & charBit) == 0L) {
                                break;
                            }
                            markRange(306, 309);
                            break;
                        case 79:
                            if (currentChar == '"') {
                                if (bestKind > 94) {
                                    bestKind = 94;
                                }
                                markState(69);
                            }
                            break;
                        case 91:
                            if (currentChar != '\'') {
                                break;
                            }
                            markRange(314, 317);
                            break;
                        case 92:
                            if (currentChar != '&') {
                                break;
                            }
                            addRange(318, 321);
                            break;
                        case 94:
                            if (currentChar != ';') {
                                break;
                            }
                            markRange(314, 317);
                            break;
                        case 95:
                            if (currentChar != '#') {
                                break;
                            }
                            addPair(96, 97);
                            break;
                        case 96:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(96, 94);
                            break;
                        case 98:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(98, 94);
                            break;
                        case 99:
                            if (currentChar != '&') {
                                break;
                            }
                            stateSet[stackTop++] = 95;
                            break;
                        case 100:
                            if ((~0xc000000000L & charBit) == 0L) {
                                break;
                            }
                            markRange(314, 317);
                            break;
                        case 101:
                            if (currentChar == '\'') {
                                if (bestKind > 94) {
                                    bestKind = 94;
                                }
                                markState(91);
                            }
                            break;
                        case 125:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(322, 323);
                            break;
                        case 140:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                if (bestKind > 13) {
                                    bestKind = 13;
                                }
                                markRange(266, 271);
                            }
                            break;
                        case 141:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                if (bestKind > 13) {
                                    bestKind = 13;
                                }
                                markState(141);
                            }
                            break;
                        case 142:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(142, 143);
                            break;
                        case 143:
                            if (currentChar == '.') {
                                if (bestKind > 14) {
                                    bestKind = 14;
                                }
                                markState(144);
                            }
                            break;
                        case 144:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                if (bestKind > 14) {
                                    bestKind = 14;
                                }
                                markState(144);
                            }
                            break;
                        case 145:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            markRange(324, 326);
                            break;
                        case 146:
                            if (currentChar != '.') {
                                break;
                            }
                            addPair(147, 148);
                            break;
                        case 147:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(147, 148);
                            break;
                        case 149:
                            if ((0x280000000000L & charBit) == 0L) {
                                break;
                            }
                            markState(150);
                            break;
                        case 150:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                if (bestKind > 15) {
                                    bestKind = 15;
                                }
                                markState(150);
                            }
                            break;
                        case 151:
                            if (currentChar != '.') {
                                break;
                            }
                            addPair(152, 153);
                            break;
                        case 152:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                if (bestKind > 14) {
                                    bestKind = 14;
                                }
                                markState(152);
                            }
                            break;
                        case 153:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(153, 148);
                            break;
                        case 158:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(327, 328);
                            break;
                        case 159:
                            if (currentChar != '$' || bestKind <= 51) {
                                break;
                            }
                            bestKind = 51;
                            break;
                        case 168:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(329, 330);
                            break;
                        case 169:
                            if (currentChar != '$' || bestKind <= 52) {
                                break;
                            }
                            bestKind = 52;
                            break;
                        case 173:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(331, 332);
                            break;
                        case 174:
                            if (currentChar != '(' || bestKind <= 57) {
                                break;
                            }
                            bestKind = 57;
                            break;
                        case 181:
                            if (currentChar != '-') {
                                break;
                            }
                            stateSet[stackTop++] = 180;
                            break;
                        case 188:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(333, 334);
                            break;
                        case 189:
                            if (currentChar != '(' || bestKind <= 59) {
                                break;
                            }
                            bestKind = 59;
                            break;
                        case 198:
                            if (currentChar != '-') {
                                break;
                            }
                            stateSet[stackTop++] = 197;
                            break;
                        case 205:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(335, 336);
                            break;
                        case 206:
                            if (currentChar != ':' || bestKind <= 109) {
                                break;
                            }
                            bestKind = 109;
                            break;
                        case 207:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 206;
                            break;
                        case 211:
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(211, 212);
                            break;
                        case 212:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 213;
                            break;
                        case 213:
                            if (currentChar != '*' || bestKind <= 36) {
                                break;
                            }
                            bestKind = 36;
                            break;
                        case 214:
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(214, 215);
                            break;
                        case 215:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 216;
                            break;
                        case 217:
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            markRange(263, 265);
                            break;
                        case 218:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addPair(218, 219);
                            break;
                        case 219:
                            if (currentChar != '(' || bestKind <= 122) {
                                break;
                            }
                            bestKind = 122;
                            break;
                        case 220:
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(220, 221);
                            break;
                        case 221:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 222;
                            break;
                        case 223:
                            if ((0x3ff600000000000L & charBit) != 0L) {
                                if (bestKind > 129) {
                                    bestKind = 129;
                                }
                                markState(223);
                            }
                            break;
                        case 226:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(337, 338);
                            break;
                        case 227:
                            if (currentChar != '(' || bestKind <= 41) {
                                break;
                            }
                            bestKind = 41;
                            break;
                        case 237:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(339, 340);
                            break;
                        case 238:
                            if (currentChar != '(' || bestKind <= 61) {
                                break;
                            }
                            bestKind = 61;
                            break;
                        case 242:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(341, 342);
                            break;
                        case 247:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(343, 344);
                            break;
                        case 249:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(345, 346);
                            break;
                        case 250:
                            if (currentChar != '$' || bestKind <= 116) {
                                break;
                            }
                            bestKind = 116;
                            break;
                        case 263:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(347, 348);
                            break;
                        case 265:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(349, 350);
                            break;
                        case 287:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(351, 352);
                            break;
                        case 303:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(353, 354);
                            break;
                        case 307:
                            if (currentChar != '-') {
                                break;
                            }
                            stateSet[stackTop++] = 306;
                            break;
                        case 318:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(355, 356);
                            break;
                        case 320:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(357, 358);
                            break;
                        case 340:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(359, 360);
                            break;
                        case 342:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(361, 362);
                            break;
                        case 363:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(363, 364);
                            break;
                        case 365:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(365, 366);
                            break;
                        case 366:
                            if (currentChar != '$' || bestKind <= 54) {
                                break;
                            }
                            bestKind = 54;
                            break;
                        case 380:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(367, 368);
                            break;
                        case 381:
                            if (currentChar != '(' || bestKind <= 64) {
                                break;
                            }
                            bestKind = 64;
                            break;
                        case 385:
                            if (currentChar != '-') {
                                break;
                            }
                            stateSet[stackTop++] = 384;
                            break;
                        case 394:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(369, 370);
                            break;
                        case 400:
                            if (currentChar != '-') {
                                break;
                            }
                            stateSet[stackTop++] = 399;
                            break;
                        case 415:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(371, 372);
                            break;
                        case 426:
                            if (currentChar != '-') {
                                break;
                            }
                            stateSet[stackTop++] = 425;
                            break;
                        case 437:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(373, 374);
                            break;
                        case 452:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(375, 376);
                            break;
                        case 454:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(377, 378);
                            break;
                        case 472:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(379, 380);
                            break;
                        case 491:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(381, 382);
                            break;
                        case 502:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(383, 384);
                            break;
                        case 511:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(385, 386);
                            break;
                        case 526:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(387, 388);
                            break;
                        case 528:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(389, 390);
                            break;
                        case 550:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(391, 392);
                            break;
                        case 551:
                            if (currentChar != ':' || bestKind <= 100) {
                                break;
                            }
                            bestKind = 100;
                            break;
                        case 552:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 551;
                            break;
                        case 556:
                            if (currentChar != '-') {
                                break;
                            }
                            stateSet[stackTop++] = 555;
                            break;
                        case 559:
                            if (currentChar != '-') {
                                break;
                            }
                            stateSet[stackTop++] = 558;
                            break;
                        case 570:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(393, 394);
                            break;
                        case 571:
                            if (currentChar != ':' || bestKind <= 101) {
                                break;
                            }
                            bestKind = 101;
                            break;
                        case 572:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 571;
                            break;
                        case 582:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(395, 396);
                            break;
                        case 590:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(397, 398);
                            break;
                        case 598:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(399, 400);
                            break;
                        case 607:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(401, 402);
                            break;
                        case 615:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(403, 404);
                            break;
                        case 634:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(405, 406);
                            break;
                        case 648:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(407, 408);
                            break;
                        case 660:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(409, 410);
                            break;
                        case 672:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(411, 412);
                            break;
                        case 673:
                            if (currentChar != '(' || bestKind <= 110) {
                                break;
                            }
                            bestKind = 110;
                            break;
                        case 675:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(413, 414);
                            break;
                        case 685:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(415, 416);
                            break;
                        case 686:
                            if (currentChar != '$' || bestKind <= 50) {
                                break;
                            }
                            bestKind = 50;
                            break;
                        case 689:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(417, 418);
                            break;
                        case 690:
                            if (currentChar != ':' || bestKind <= 102) {
                                break;
                            }
                            bestKind = 102;
                            break;
                        case 691:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 690;
                            break;
                        case 700:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(419, 420);
                            break;
                        case 701:
                            if (currentChar != ':' || bestKind <= 103) {
                                break;
                            }
                            bestKind = 103;
                            break;
                        case 702:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 701;
                            break;
                        case 709:
                            if (currentChar != '-') {
                                break;
                            }
                            stateSet[stackTop++] = 708;
                            break;
                        case 720:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(421, 422);
                            break;
                        case 721:
                            if (currentChar != '$' || bestKind <= 53) {
                                break;
                            }
                            bestKind = 53;
                            break;
                        case 724:
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                if ((0x100002600L & charBit) == 0L) {
                                    if (currentChar != ':') {
                                        if (currentChar == '(' && bestKind > 122) {
                                            bestKind = 122;
                                        }
                                    } else {
                                        stateSet[stackTop++] = 222;
                                    }
                                } else {
                                    addPair(218, 219);
                                }
                            } else {
                                if (bestKind > 129) {
                                    bestKind = 129;
                                }
                                markState(223);
                            }
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                if (currentChar == ':') {
                                    stateSet[stackTop++] = 216;
                                }
                            } else {
                                addPair(220, 221);
                            }
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                if (currentChar == ':') {
                                    stateSet[stackTop++] = 213;
                                }
                            } else {
                                markRange(263, 265);
                            }
                            if ((0x3ff600000000000L & charBit) != 0L) {
                                addPair(214, 215);
                            }
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(211, 212);
                            break;
                        case 726:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(423, 424);
                            break;
                        case 727:
                            if (currentChar != '(' || bestKind <= 56) {
                                break;
                            }
                            bestKind = 56;
                            break;
                        case 734:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(425, 426);
                            break;
                        case 742:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(427, 428);
                            break;
                        case 744:
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            addRange(429, 430);
                            break;
                        case 745:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 746;
                            break;
                        case 747:
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            markRange(431, 433);
                            break;
                        case 748:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addPair(748, 749);
                            break;
                        case 757:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(434, 435);
                            break;
                        case 758:
                            if (currentChar != '(' || bestKind <= 58) {
                                break;
                            }
                            bestKind = 58;
                            break;
                        case 764:
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                if ((0x100002600L & charBit) == 0L) {
                                    if (currentChar != ':') {
                                        if (currentChar != '(') {
                                            if (currentChar != '\'') {
                                                if (currentChar == '"') {
                                                    markRange(284, 287);
                                                }
                                            } else {
                                                markRange(280, 283);
                                            }
                                        } else if (bestKind > 122) {
                                            bestKind = 122;
                                        }
                                    } else {
                                        stateSet[stackTop++] = 222;
                                    }
                                } else {
                                    addPair(218, 219);
                                }
                            } else {
                                if (bestKind > 129) {
                                    bestKind = 129;
                                }
                                markState(223);
                            }
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                if ((0x100002600L & charBit) == 0L) {
                                    if (currentChar == ':') {
                                        stateSet[stackTop++] = 216;
                                    }
                                } else {
                                    markRange(288, 290);
                                }
                            } else {
                                addPair(220, 221);
                            }
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                if (currentChar == ':') {
                                    stateSet[stackTop++] = 213;
                                }
                            } else {
                                markRange(263, 265);
                            }
                            if ((0x3ff600000000000L & charBit) != 0L) {
                                addPair(214, 215);
                            }
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(211, 212);
                            break;
                        case 765:
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                if ((0x100002600L & charBit) == 0L) {
                                    if (currentChar != ':') {
                                        if (currentChar == '(' && bestKind > 122) {
                                            bestKind = 122;
                                        }
                                    } else {
                                        stateSet[stackTop++] = 222;
                                    }
                                } else {
                                    addPair(218, 219);
                                }
                            } else {
                                if (bestKind > 129) {
                                    bestKind = 129;
                                }
                                markState(223);
                            }
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                if (currentChar == ':') {
                                    stateSet[stackTop++] = 216;
                                }
                            } else {
                                addPair(220, 221);
                            }
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                if (currentChar == ':') {
                                    stateSet[stackTop++] = 213;
                                }
                            } else {
                                markRange(263, 265);
                            }
                            if ((0x3ff600000000000L & charBit) != 0L) {
                                addPair(214, 215);
                            }
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(211, 212);
                            break;
                        case 767:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(436, 437);
                            break;
                        case 777:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(438, 439);
                            break;
                        case 779:
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            addRange(440, 441);
                            break;
                        case 780:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 781;
                            break;
                        case 782:
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            markRange(442, 444);
                            break;
                        case 783:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addPair(783, 784);
                            break;
                        case 793:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            markRange(288, 290);
                            break;
                        case 794:
                            if (currentChar != '"') {
                                break;
                            }
                            markRange(284, 287);
                            break;
                        case 795:
                            if (currentChar != '&') {
                                break;
                            }
                            addRange(445, 448);
                            break;
                        case 797:
                            if (currentChar != ';') {
                                break;
                            }
                            markRange(284, 287);
                            break;
                        case 798:
                            if (currentChar != '#') {
                                break;
                            }
                            addPair(799, 800);
                            break;
                        case 799:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(799, 797);
                            break;
                        case 801:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(801, 797);
                            break;
                        case 802:
                            if (currentChar != '&') {
                                break;
                            }
                            stateSet[stackTop++] = 798;
                            break;
                        case 803:
                            if ((~0x4400000000L & charBit) == 0L) {
                                break;
                            }
                            markRange(284, 287);
                            break;
                        case 804:
                            if (currentChar == '"') {
                                if (bestKind > 96) {
                                    bestKind = 96;
                                }
                                markState(794);
                            }
                            break;
                        case 816:
                            if (currentChar != '\'') {
                                break;
                            }
                            markRange(280, 283);
                            break;
                        case 817:
                            if (currentChar != '&') {
                                break;
                            }
                            addRange(449, 452);
                            break;
                        case 819:
                            if (currentChar != ';') {
                                break;
                            }
                            markRange(280, 283);
                            break;
                        case 820:
                            if (currentChar != '#') {
                                break;
                            }
                            addPair(821, 822);
                            break;
                        case 821:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(821, 819);
                            break;
                        case 823:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(823, 819);
                            break;
                        case 824:
                            if (currentChar != '&') {
                                break;
                            }
                            stateSet[stackTop++] = 820;
                            break;
                        case 825:
                            if ((~0xc000000000L & charBit) == 0L) {
                                break;
                            }
                            markRange(280, 283);
                            break;
                        case 826:
                            if (currentChar == '\'') {
                                if (bestKind > 96) {
                                    bestKind = 96;
                                }
                                markState(816);
                            }
                            break;
                        case 839:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(453, 454);
                            break;
                        case 840:
                            if (currentChar != ':' || bestKind <= 98) {
                                break;
                            }
                            bestKind = 98;
                            break;
                        case 841:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 840;
                            break;
                        case 850:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(455, 456);
                            break;
                        case 851:
                            if (currentChar != ':' || bestKind <= 105) {
                                break;
                            }
                            bestKind = 105;
                            break;
                        case 852:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 851;
                            break;
                        case 860:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(457, 458);
                            break;
                        case 861:
                            if (currentChar != ':' || bestKind <= 106) {
                                break;
                            }
                            bestKind = 106;
                            break;
                        case 862:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 861;
                            break;
                        case 866:
                            if (currentChar != '-') {
                                break;
                            }
                            stateSet[stackTop++] = 865;
                            break;
                        case 869:
                            if (currentChar != '-') {
                                break;
                            }
                            stateSet[stackTop++] = 868;
                            break;
                        case 879:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(459, 460);
                            break;
                        case 880:
                            if (currentChar != '(' || bestKind <= 60) {
                                break;
                            }
                            bestKind = 60;
                            break;
                        case 887:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(461, 462);
                            break;
                        case 895:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(463, 464);
                            break;
                        case 896:
                            if (currentChar != ':' || bestKind <= 99) {
                                break;
                            }
                            bestKind = 99;
                            break;
                        case 897:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 896;
                            break;
                        case 903:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(465, 466);
                            break;
                        case 904:
                            if (currentChar != '(' || bestKind <= 62) {
                                break;
                            }
                            bestKind = 62;
                            break;
                        case 908:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(467, 468);
                            break;
                        case 910:
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            markRange(469, 471);
                            break;
                        case 911:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addPair(911, 912);
                            break;
                        case 922:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(472, 473);
                            break;
                        case 923:
                            if (currentChar != '(' || bestKind <= 63) {
                                break;
                            }
                            bestKind = 63;
                            break;
                        case 934:
                            if (currentChar != '-') {
                                break;
                            }
                            stateSet[stackTop++] = 933;
                            break;
                        case 945:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(474, 475);
                            break;
                        case 957:
                            if (currentChar != '-') {
                                break;
                            }
                            stateSet[stackTop++] = 956;
                            break;
                        case 968:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(476, 477);
                            break;
                        case 970:
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            markRange(478, 480);
                            break;
                        case 971:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addPair(971, 972);
                            break;
                        case 983:
                            if (currentChar != '-') {
                                break;
                            }
                            stateSet[stackTop++] = 982;
                            break;
                        case 994:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(481, 482);
                            break;
                        case 995:
                            if (currentChar != ':' || bestKind <= 104) {
                                break;
                            }
                            bestKind = 104;
                            break;
                        case 996:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 995;
                            break;
                        case 1002:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(483, 484);
                            break;
                        case 1003:
                            if (currentChar != ':' || bestKind <= 107) {
                                break;
                            }
                            bestKind = 107;
                            break;
                        case 1004:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 1003;
                            break;
                        case 1013:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(485, 486);
                            break;
                        case 1014:
                            if (currentChar != ':' || bestKind <= 108) {
                                break;
                            }
                            bestKind = 108;
                            break;
                        case 1015:
                            if (currentChar != ':') {
                                break;
                            }
                            stateSet[stackTop++] = 1014;
                            break;
                        case 1022:
                            if (currentChar != '-') {
                                break;
                            }
                            stateSet[stackTop++] = 1021;
                            break;
                        case 1033:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(487, 488);
                            break;
                        case 1039:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(489, 490);
                            break;
                        case 1048:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(491, 492);
                            break;
                        case 1057:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(493, 495);
                            break;
                        case 1074:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            addRange(496, 497);
                            break;
                        case 1081:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                addPair(153, 148);
                            }
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            if (bestKind > 14) {
                                bestKind = 14;
                            }
                            markState(152);
                            break;
                        case 1082:
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                if ((0x100002600L & charBit) == 0L) {
                                    if (currentChar != ':') {
                                        if (currentChar == '(' && bestKind > 122) {
                                            bestKind = 122;
                                        }
                                    } else {
                                        stateSet[stackTop++] = 222;
                                    }
                                } else {
                                    addPair(218, 219);
                                }
                            } else {
                                if (bestKind > 129) {
                                    bestKind = 129;
                                }
                                markState(223);
                            }
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                if (currentChar == ':') {
                                    stateSet[stackTop++] = 216;
                                }
                            } else {
                                addPair(220, 221);
                            }
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                if (currentChar == ':') {
                                    stateSet[stackTop++] = 213;
                                }
                            } else {
                                markRange(263, 265);
                            }
                            if ((0x3ff600000000000L & charBit) != 0L) {
                                addPair(214, 215);
                            }
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            addPair(211, 212);
                            break;
                        default:
                            break;
                    }
                } while (top != sentinel);
            }
            if (bestKind != Integer.MAX_VALUE) {
                matchedKind = bestKind;
                this.matchedPos = len;
                bestKind = Integer.MAX_VALUE;
            }
            len++;
            int newTop = top = stackTop;
            stackTop = sentinel;
            if (newTop == (sentinel = 1080 - sentinel)) {
                return len;
            }
            try {
                currentChar = charStream.readChar();
            } catch (IOException e) {
                return len;
            }
        }
    }

  private final int checkAccept(int state, long bitSet) {
      switch(state) {
          case 0:
              if ((bitSet & 0x0800000000000000L) != 0L)
              {
                 matchedKind = 259;
                 return -1;
              }
              return -1;
          default:
              return -1;
      }
  }

  private final int dispatchNext(int state, long l1, long l2, long l3, long l4, long l5) {
      // checkAccept always returns -1, and state -1 matches no case in runNfa, so the NFA stops
      // after one pass. Only a matchedKind set by checkAccept can carry a result.
      return moveNfaAposAttributeContent(checkAccept(state, l4), state + 1);
  }

  private final int scanAposAttributeContent() {
      switch(currentChar)
      {
         // 39 is the apostrophe. It and '{' record a one-character match before the next character
         // is read; '}' does not.
         case 39:
            matchedKind = 258;
            return checkDotDot(4294967296L, 0L);
         case 123:
            matchedKind = 242;
            return checkDotDot(0L, 288230376151711744L);
         case 125:
            return checkDotDot(0L, 576460752303423488L);
         default:
            return moveNfaAposAttributeContent(0, 0);
      }
   }

  /**
   * The first character's bit arrives in active0 or active1. 4294967296L is 1L << 32 (tested as
   * 0x100000000L), 288230376151711744L is 1L << 58 (0x400000000000000L), and 576460752303423488L
   * is 1L << 59 (0x800000000000000L). A second identical character goes to acceptToken at
   * position 1 with a fixed kind.
   */
  private final int checkDotDot(long active0, long active1) {
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e){
        // The return value is ignored; only the possible kind 259 side effect matters. 1 counts
        // the single character consumed.
        checkAccept(0, active1);
        return 1;
      }
      switch(currentChar)
      {
         case 39:
            if ((active0 & 0x100000000L) != 0L)
               return acceptToken(1, 32);
            break;
         case 123:
            if ((active1 & 0x400000000000000L) != 0L)
               return acceptToken(1, 250);
            break;
         case 125:
            if ((active1 & 0x800000000000000L) != 0L)
               return acceptToken(1, 251);
            break;
         default :
            break;
      }
      // checkAccept tests 0x0800000000000000L, the same 1L << 59 bit passed for '}', so a lone '}'
      // followed by another character records kind 259.
      return dispatchNext(0, active0, 0L, 0L, active1, 0L);
   }

  private final int moveNfaAposAttributeContent(int pos, int len) {
      int startsAt = 0;
      // stateStack is split at 21 into current and next halves. Successors are written on one side
      // while the other side is still being read, so a single pass must push fewer than 21
      // entries.
      stackTop = 21;
      int jjnewStateCnt = 1;
      stateStack[0] = pos;
      // Integer.MAX_VALUE means no state has accepted yet. A state lowers kind only when its own
      // kind is smaller, so when several accept at the same character the smallest kind number
      // wins.
      int kind = Integer.MAX_VALUE;
      for (;;)
      {
         // stepCount grows once per character examined. resetLookahead is called when it reaches
         // Integer.MAX_VALUE, before the counter could wrap.
         if (++stepCount == Integer.MAX_VALUE)
            resetLookahead();
         if (currentChar < 64)
         {
            // Below 64 the character itself is the bit position, so a single mask test covers a
            // whole class.
            long l = 1L << currentChar;
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  case 0:
                     if ((~0xffffd9ffL & l) != 0L)
                     {
                        if (kind > 259)
                           kind = 259;
                     }
                     if (currentChar == 38)
                        stateStack[stackTop++] = 14;
                     if (currentChar == 38)
                        addRange(46, 49);
                     break;
                  case 2:
                     if (currentChar == 59 && kind > 28)
                        kind = 28;
                     break;
                  case 14:
                     if (currentChar == 35)
                        addPair(15, 17);
                     break;
                  case 15:
                     if ((0x3ff000000000000L & l) != 0L)
                        addPair(15, 16);
                     break;
                  case 16:
                     if (currentChar == 59 && kind > 30)
                        kind = 30;
                     break;
                  case 18:
                     if ((0x3ff000000000000L & l) != 0L)
                        addPair(18, 16);
                     break;
                  case 19:
                     if (currentChar == 38)
                        stateStack[stackTop++] = 14;
                     break;
                  case 20:
                     if ((~0xffffd9ffL & l) != 0L)
                     {
                        if (kind > 259)
                           kind = 259;
                     }
                     break;
                  default : break;
               }
            } while(jjnewStateCnt != startsAt);
         }
         else if (currentChar < 128)
         {
            // Only the low six bits pick the bit here, so 'A' (65) maps to 1L << 1. Masks in this
            // band are read relative to 64.
            long l = 1L << (currentChar & 077);
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  case 0:
                     if (kind > 259)
                        kind = 259;
                     break;
                  case 1:
                     if (currentChar == 116)
                        markState(2);
                     break;
                  case 3:
                     if (currentChar == 108)
                        markState(1);
                     break;
                  case 4:
                     if (currentChar == 103)
                        markState(1);
                     break;
                  case 5:
                     if (currentChar == 111)
                        markState(1);
                     break;
                  case 6:
                     if (currentChar == 117)
                        stateStack[stackTop++] = 5;
                     break;
                  case 7:
                     if (currentChar == 113)
                        stateStack[stackTop++] = 6;
                     break;
                  case 8:
                     if (currentChar == 97)
                        addRange(50, 51);
                     break;
                  case 9:
                     if (currentChar == 112)
                        markState(2);
                     break;
                  case 10:
                     if (currentChar == 109)
                        stateStack[stackTop++] = 9;
                     break;
                  case 11:
                     if (currentChar == 115)
                        markState(2);
                     break;
                  case 12:
                     if (currentChar == 111)
                        stateStack[stackTop++] = 11;
                     break;
                  case 13:
                     if (currentChar == 112)
                        stateStack[stackTop++] = 12;
                     break;
                  case 17:
                     if (currentChar == 120)
                        markState(18);
                     break;
                  case 18:
                     if ((0x7e0000007eL & l) != 0L)
                        addPair(18, 16);
                     break;
                  default : break;
               }
            } while(jjnewStateCnt != startsAt);
         }
         else
         {
            // Characters from 128 up are split into a high and a low byte, and each byte becomes a
            // word index plus a bit. For example, 0x4E2D has hiByte 0x4E (78), giving i1 = 1 and
            // l1 = 1L << 14; its low byte 0x2D (45) gives i2 = 0 and l2 = 1L << 45.
            int hiByte = currentChar >> 8;
            int i1 = hiByte >> 6;
            long l1 = 1L << (hiByte & 077);
            int i2 = (currentChar & 0xff) >> 6;
            long l2 = 1L << (currentChar & 077);
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  case 0:
                     if (isXmlChar(hiByte, i1, i2, l1, l2))
                     {
                        if (kind > 259)
                           kind = 259;
                     }
                     break;
                  default : break;
               }
            } while(jjnewStateCnt != startsAt);
         }
         // The last position where any state accepted is kept in matchedPos and matchedKind, so
         // after the loop they describe the longest match rather than the last character read.
         if (kind != Integer.MAX_VALUE)
         {
            matchedKind = kind;
            matchedPos = len;
            kind = Integer.MAX_VALUE;
         }
         ++len;
         // swap the current and next halves of the state stack
         jjnewStateCnt = stackTop;
         stackTop = startsAt;
         // Each pass reads states from one half of stateStack and pushes successors into the
         // other, and startsAt flips between 0 and 21. If nothing was pushed, stackTop still
         // equals the new startsAt, so the scan ends and returns how many characters it looked at.
         if (jjnewStateCnt == (startsAt = 21 - startsAt))
            return len;
         // A failed read ends the scan. len already counts the current character, and matchedPos
         // keeps the last accepting position.
         try { currentChar = charStream.readChar(); }
         catch(java.io.IOException e) { return len; }
      }
   }

  private static int noMatchOrderingDecl(int state)
   {
      return -1;
   }

  /**
   * The masks are ignored. noMatchOrderingDecl always gives -1, so runNfaKeyword makes one pass with
   * no matching state and returns pos + 2.
   */
  private final int failKeyword(int pos, long active0, long active1, long active2, long active3) {
      return runNfaKeyword(noMatchOrderingDecl(pos), pos + 1);
   }

  private final int scanKeywordStart() {
      switch(currentChar)
      {
         case 111:
            return scanKeywordSecond(16);
         case 117:
            return scanKeywordSecond(32);
         default :
            return runNfaKeyword(1, 0);
      }
   }

  /**
   * Candidates form a bit set in which 16 is the spelling that starts with 'o' (111) and 32 the
   * one that starts with 'u' (117). Each later step intersects the bits allowed by the new
   * character with those still alive.
   */
  private final int scanKeywordSecond(long old0) {
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        // A failed read returns the number of characters consumed so far; the following steps
        // return 2 through 8 the same way.
        return 1;
      }
      switch(currentChar)
      {
         case 110:
            return matchKeyword3(old0, 32);
         case 114:
            return matchKeyword3(old0, 16);
         default :
            break;
      }
      return failKeyword(0, 0, 0, 0, old0);
   }

  private final int matchKeyword3(long old0, long active0) {
      // An empty intersection means no spelling continues with this character. failKeyword then
      // gets the index of the last character that still matched.
      if ((active0 &= old0) == 0L)
         return failKeyword(0, 0, 0, 0, old0);
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        return 2;
      }
      switch(currentChar)
      {
         case 100:
            return matchKeyword4(active0, 16);
         case 111:
            return matchKeyword4(active0, 32);
         default :
            break;
      }
      return failKeyword(1, 0, 0, 0, active0);
   }

  private final int matchKeyword4(long old0, long active0) {
      if ((active0 &= old0) == 0L)
         return failKeyword(1, 0, 0, 0, old0);
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        return 3;
      }
      switch(currentChar)
      {
         case 101:
            return matchKeyword5(active0, 16);
         case 114:
            return matchKeyword5(active0, 32);
         default :
            break;
      }
      return failKeyword(2, 0, 0, 0, active0);
   }

  private final int matchKeyword5(long old0, long active0) {
      if ((active0 &= old0) == 0L)
         return failKeyword(2, 0, 0, 0, old0);
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        return 4;
      }
      switch(currentChar)
      {
         case 100:
            return matchKeyword6(active0, 32);
         case 114:
            return matchKeyword6(active0, 16);
         default :
            break;
      }
      return failKeyword(3, 0, 0, 0, active0);
   }

  private final int matchKeyword6(long old0, long active0) {
      if ((active0 &= old0) == 0L)
         return failKeyword(3, 0, 0, 0, old0);
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        return 5;
      }
      switch(currentChar)
      {
         case 101:
            // Both spellings have 'e' (101) at this position, so 48 (16 | 32) keeps both alive.
            return matchKeyword7(active0, 48);
         default :
            break;
      }
      return failKeyword(4, 0, 0, 0, active0);
   }

  private final int matchKeyword7(long old0, long active0) {
      if ((active0 &= old0) == 0L)
         return failKeyword(4, 0, 0, 0, old0);
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        return 6;
      }
      switch(currentChar)
      {
         case 100:
            // The 16 spelling ends here after seven characters, at position 6 with kind 196.
            if ((active0 & 0x10L) != 0L)
               return acceptToken(6, 196);
            break;
         case 114:
            return matchKeyword8(active0, 32);
         default :
            break;
      }
      return failKeyword(5, 0, 0, 0, active0);
   }

  private final int matchKeyword8(long old0, long active0) {
      if ((active0 &= old0) == 0L)
         return failKeyword(5, 0, 0, 0, old0);
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        return 7;
      }
      switch(currentChar)
      {
         case 101:
            return matchKeyword9(active0, 32);
         default :
            break;
      }
      return failKeyword(6, 0, 0, 0, active0);
   }

  private final int matchKeyword9(long old0, long active0) {
      if ((active0 &= old0) == 0L)
         return failKeyword(6, 0, 0, 0, old0);
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        return 8;
      }
      switch(currentChar)
      {
         case 100:
            // The 32 spelling ends after nine characters, at position 8 with kind 197.
            if ((active0 & 0x20L) != 0L)
               return acceptToken(8, 197);
            break;
         default :
            break;
      }
      return failKeyword(7, 0, 0, 0, active0);
   }

  private final int runNfaKeyword(int pos, int len) {
      int startsAt = 0;
      // The split is 25 here, since this automaton's states run up to 24.
      stackTop = 25;
      int jjnewStateCnt = 1;
      stateStack[0] = pos;
      int kind = Integer.MAX_VALUE;
      for (;;)
      {
         if (++stepCount == Integer.MAX_VALUE)
            resetLookahead();
         if (currentChar < 64)
         {
            long l = 1L << currentChar;
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  case 0:
                  case 1:
                     if ((0x100002600L & l) != 0L)
                     {
                        if (kind > 18)
                           kind = 18;
                        markState(0);
                     }
                      break;
                   case 3:
                      if ((0x100002600L & l) != 0L)
                         addRange(601, 602);
                      break;
                   case 16:
                      if ((0x100002600L & l) != 0L)
                         addRange(603, 604);
                      break;
                   default : break;
                }
            } while(jjnewStateCnt != startsAt);
         }
         else if (currentChar < 128)
         {
            // Each state here tests one character and pushes its successor. Kinds 198 and 199 are
            // set only at the ends of their chains, states 4 and 17.
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  case 1:
                     if (currentChar == 101)
                        addRange(605, 606);
                     break;
                  case 2:
                     if (currentChar == 121)
                        stateStack[stackTop++] = 3;
                     break;
                  case 4:
                     if (currentChar == 116 && kind > 198)
                        kind = 198;
                     break;
                  case 5:
                     if (currentChar == 115)
                        stateStack[stackTop++] = 4;
                     break;
                  case 6:
                     if (currentChar == 101)
                        stateStack[stackTop++] = 5;
                     break;
                  case 7:
                     if (currentChar == 116)
                        stateStack[stackTop++] = 6;
                     break;
                  case 8:
                     if (currentChar == 97)
                        stateStack[stackTop++] = 7;
                     break;
                  case 9:
                     if (currentChar == 101)
                        stateStack[stackTop++] = 8;
                     break;
                  case 10:
                     if (currentChar == 114)
                        stateStack[stackTop++] = 9;
                     break;
                  case 11:
                     if (currentChar == 103)
                        stateStack[stackTop++] = 10;
                     break;
                  case 12:
                     if (currentChar == 116)
                        stateStack[stackTop++] = 2;
                     break;
                  case 13:
                     if (currentChar == 112)
                        stateStack[stackTop++] = 12;
                     break;
                  case 14:
                     if (currentChar == 109)
                        stateStack[stackTop++] = 13;
                     break;
                  case 15:
                     if (currentChar == 121)
                        stateStack[stackTop++] = 16;
                     break;
                  case 17:
                     if (currentChar == 116 && kind > 199)
                        kind = 199;
                     break;
                  case 18:
                     if (currentChar == 115)
                        stateStack[stackTop++] = 17;
                     break;
                  case 19:
                     if (currentChar == 97)
                        stateStack[stackTop++] = 18;
                     break;
                  case 20:
                     if (currentChar == 101)
                        stateStack[stackTop++] = 19;
                     break;
                  case 21:
                     if (currentChar == 108)
                        stateStack[stackTop++] = 20;
                     break;
                  case 22:
                     if (currentChar == 116)
                        stateStack[stackTop++] = 15;
                     break;
                  case 23:
                     if (currentChar == 112)
                        stateStack[stackTop++] = 22;
                     break;
                  case 24:
                     if (currentChar == 109)
                        stateStack[stackTop++] = 23;
                     break;
                  default : break;
               }
            } while(jjnewStateCnt != startsAt);
         }
         if (kind != Integer.MAX_VALUE)
         {
            matchedKind = kind;
            matchedPos = len;
            kind = Integer.MAX_VALUE;
         }
         ++len;
         jjnewStateCnt = stackTop;
         stackTop = startsAt;
         if (jjnewStateCnt == (startsAt = 25 - startsAt))
            return len;
         try { currentChar = charStream.readChar(); }
         catch(java.io.IOException e) { return len; }
      }
   }

  /**
   * '*', '+' and '?' (42, 43, 63) are resolved as single characters at position 0 without the NFA;
   * anything else starts it from state 1.
   */
  private final int scanOperatorStart() {
      switch(currentChar)
      {
         case 42:
            return acceptToken(0, 236);
         case 43:
            return acceptToken(0, 237);
         case 63:
            return acceptToken(0, 235);
         default :
            return runNfaOperator(1, 0);
      }
   }

  private final int runNfaOperator(int pos, int len) {
      int startsAt = 0;
      // With only two slots per half, each pass can carry a single state.
      stackTop = 2;
      int jjnewStateCnt = 1;
      stateStack[0] = pos;
      int kind = Integer.MAX_VALUE;
      for (;;)
      {
         if (++stepCount == Integer.MAX_VALUE)
            resetLookahead();
         if (currentChar < 64)
         {
            long l = 1L << currentChar;
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  case 0:
                     if ((0x100002600L & l) != 0L)
                     {
                        if (kind > 18)
                           kind = 18;
                        markState(0);
                     }
                     break;
                  case 1:
                     // The mask leaves out bits 42, 43 and 63, the characters scanOperatorStart
                     // already handles. A character in both masks ends as kind 18, because the
                     // lower kind wins.
                     if ((0x7ffff3ffffffffffL & l) != 0L)
                     {
                        if (kind > 234)
                           kind = 234;
                     }
                     if ((0x100002600L & l) != 0L)
                     {
                        if (kind > 18)
                           kind = 18;
                        markState(0);
                     }
                     break;
                  default : break;
               }
            } while(jjnewStateCnt != startsAt);
         }
         else if (currentChar < 128)
         {
            long l = 0L;
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  // State 1 accepts every character from 64 to 127.
                  case 1:
                     kind = 234;
                     break;
                  default : break;
               }
            } while(jjnewStateCnt != startsAt);
         }
         else
         {
            int hiByte = currentChar >> 8;
            int i1 = hiByte >> 6;
            long l1 = 1L << (hiByte & 077);
            int i2 = (currentChar & 0xff) >> 6;
            long l2 = 1L << (currentChar & 077);
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  case 1:
                     if (isNonAsciiChar(hiByte, i1, i2, l1, l2))
                     {
                        if (kind > 234)
                           kind = 234;
                     }
                     break;
                  default : break;
               }
            } while(jjnewStateCnt != startsAt);
         }
         if (kind != Integer.MAX_VALUE)
         {
            matchedKind = kind;
            matchedPos = len;
            kind = Integer.MAX_VALUE;
         }
         ++len;
         jjnewStateCnt = stackTop;
         stackTop = startsAt;
         if (jjnewStateCnt == (startsAt = 2 - startsAt))
            return len;
         try { currentChar = charStream.readChar(); }
         catch(java.io.IOException e) { return len; }
      }
   }

  private final int acceptCharClass(int state, long active0, long active1) {
      switch(state)
      {
         case 0:
            if ((active1 & 0x0000000000000002L) != 0L)
               return 1;
            if ((active0 & 0x0800000000000000L) != 0L)
            {
               matchedKind = 259;
               return -1;
            }
            return -1;
         default:
           return -1;
      }
   }

  /**
   * The state returned by acceptCharClass goes to moveNfaQuotAttributeContent at the next position;
   * only l4 and totalMask are examined.
   */
  private final int dispatchChar(int state, long l1, long l2, long l3, long l4, long totalMask) {
      return moveNfaQuotAttributeContent(acceptCharClass(state, l4, totalMask), state + 1);
  }

  /**
   * The match at len is recorded before reading on, so it stands if the read fails or the longer
   * scan finds nothing. The return value counts the character just consumed.
   */
  private final int advanceWithChar(int len, int kind, int next) {
      matchedKind = kind;
      matchedPos = len;
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
         return len + 1;
      }
      return moveNfaQuotAttributeContent(next, len + 1);
   }

  private final int scanAfterQuote() {
      switch(currentChar)
      {
         case 34:
            // 34 is '"'. It gives a one-character kind 257 at position 0, and the scan then
            // continues from state 1 at position 1.
            return advanceWithChar(0, 257, 1);
         case 123:
            matchedKind = 242;
            return scanBrace(288230376151711744L);
         case 125:
            return scanBrace(576460752303423488L);
         default :
            return moveNfaQuotAttributeContent(0, 0);
      }
   }

   /**
    * This follows the same doubling rule as checkDotDot, but one mask holds both braces: 1L << 58
    * for '{' and 1L << 59 for '}'.
    */
   private final int scanBrace(long active0) {
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        // The return value is ignored. With the '}' bit set this records kind 259, and 1 counts
        // the brace consumed.
        acceptCharClass(0, active0, 0L);
        return 1;
      }
      switch(currentChar)
      {
         case 123:
            if ((active0 & 0x400000000000000L) != 0L)
               return acceptToken(1, 250);
            break;
         case 125:
            if ((active0 & 0x800000000000000L) != 0L)
               return acceptToken(1, 251);
            break;
         default :
            break;
      }
      return dispatchChar(0, 0L, 0L, 0L, active0, 0L);
   }

  private final int moveNfaQuotAttributeContent(int state, int len)
  {
    int stack = 0;
    // The write half begins at index 23, while the single start state sits at index 0.
    stackTop = 23;
    int st = 1;
    stateStack[0] = state;
    int kind = Integer.MAX_VALUE;
    do {
      // The step counter is checked before it can reach Integer.MAX_VALUE. At that point
      // resetLookahead is called, and scanning continues with the same character.
      if (++stepCount == Integer.MAX_VALUE) {
        resetLookahead();
      }
      // Characters below 64 map straight to a bit, so one mask test checks a whole character set.
      // For example, '&' is 38 and tests bit 38.
      if (currentChar < 64) {
        long bit = 1L << currentChar;
        do {
          switch (stateStack[--st]) {
          case 0:
            // A candidate kind replaces kind only when its number is smaller. Among kinds
            // reachable at the same position, the lowest number wins.
            if (((~0xffffd9ffL & bit) != 0L) && (kind > 259)) {
              kind = 259;
            }
            // Both '&' tests run for the same character. Folding them into one if-else chain would
            // lose one of the two continuations.
            if (currentChar == '&') {
              stateStack[(stackTop++)] = 16;
            }
            else if (currentChar == '"') {
              stateStack[(stackTop++)] = 1;
            }

            if (currentChar == '&') {
              addRange(607, 610);
            }

            break;
          case 1:
            if ((currentChar == '"') && (kind > 25))
              kind = 25;
            break;
          case 2:
            if (currentChar == '&') {
              addRange(607, 610);
            }

            break;
          case 4:
            if ((currentChar == ';') && (kind > 28))
              kind = 28;
            break;
          case 16:
            if (currentChar == '#') {
              addPair(17, 19);
            }

            break;
          case 17:
            if ((0x3ff000000000000L & bit) != 0L)
              addPair(17, 18);
            break;
          case 18:
            if ((currentChar == ';') && (kind > 30))
              kind = 30;
            break;
          case 20:
            if ((0x3ff000000000000L & bit) != 0L)
              addPair(20, 18);
            break;
          case 21:
            if (currentChar == '&') {
              stateStack[(stackTop++)] = 16;
            }

            break;
          case 22:
            if (((~0xffffd9ffL & bit) != 0L) && (kind > 259))
              kind = 259;
            break;
          default:
            break;
          }
        } while (st != stack);
      }
      else if (currentChar < 128) {
        // Characters 64 to 127 reuse the low six bits, so masks in this branch cover only this
        // range. For example, 'x' is 120 and tests bit 120 & 0x3F = 56.
        long bit = 1L << (currentChar & 0x3F);
        do {
          switch (stateStack[--st]) {
          case 0:
            if (kind > 259)
              kind = 259;
            break;
          case 3:
            if (currentChar == 't') {
              markState(4);
            }

            break;
          case 5:
            if (currentChar == 'l') {
              markState(3);
            }

            break;
          case 6:
            if (currentChar == 'g') {
              markState(3);
            }

            break;
          case 7:
            if (currentChar == 'o') {
              markState(3);
            }

            break;
          case 8:
            if (currentChar == 'u') {
              stateStack[(stackTop++)] = 7;
            }

            break;
          case 9:
            if (currentChar == 'q') {
              stateStack[(stackTop++)] = 8;
            }

            break;
          case 10:
            if (currentChar == 'a') {
              addRange(611, 612);
            }

            break;
          case 11:
            if (currentChar == 'p') {
              markState(4);
            }

            break;
          case 12:
            if (currentChar == 'm') {
              stateStack[(stackTop++)] = 11;
            }

            break;
          case 13:
            if (currentChar == 's') {
              markState(4);
            }

            break;
          case 14:
            if (currentChar == 'o') {
              stateStack[(stackTop++)] = 13;
            }

            break;
          case 15:
            if (currentChar == 'p') {
              stateStack[(stackTop++)] = 14;
            }

            break;
          case 19:
            if (currentChar == 'x') {
              markState(20);
            }

            break;
          case 20:
            if ((0x7e0000007eL & bit) != 0L) {
              addPair(20, 18);
            }

            break;
          default:
            break;
          }
        } while (st != stack);

      }
      else
      {
        // Above 127 the character is split for the bit tables. For 0x0391: hiByte = 3, hiWord = 0,
        // hiBit = 1L << 3, loWord = 0x91 >> 6 = 2, loBit = 1L << (0x91 & 0x3F) = 1L << 17.
        int hiByte = currentChar >> 8;
        int hiWord = hiByte >> 6;
        long hiBit = 1L << (hiByte & 0x3F);
        int loWord = (currentChar & 0xFF) >> 6;
        long loBit = 1L << (currentChar & 0x3F);

        do {
          switch (stateStack[--st]) {
          // Only state 0 accepts characters outside ASCII. Every other state drops out here.
          case 0:
            if ((isXmlChar(hiByte, hiWord, loWord, hiBit, loBit)) && (kind > 259))
            {
              kind = 259;
            }
            break;
          default:
            break;
          }
        } while (st != stack);

      }

      // A kind found at this position overwrites any earlier one, so the longest match wins.
      // matchedPos is len before the increment, as the caller expects.
      if (kind != Integer.MAX_VALUE)
      {
        matchedKind = kind;
        matchedPos = len;
        kind = Integer.MAX_VALUE;
      }
      len++;
      // The state stack is split into two halves of 23 slots. One half holds the states being read
      // for this character, and the other collects the states for the next one. After pushes, st
      // marks the top of the half just filled. stackTop then moves to the drained half, and stack
      // flips with 23 - stack, giving 0 and 23 in turn. If count equals the new base, nothing was
      // pushed, so no state can continue and the scan ends.
      int count = st = stackTop;
      stackTop = stack;
      if (count == (stack = 23 - stack))
        return len;
      // A read failure is treated as end of input. The length scanned so far is returned, and the
      // last recorded match stays in place.
      try
      {
        currentChar = charStream.readChar(); } catch (IOException ioe) {
        return len;
      }
    }while (true);
  }

  /**
   * The start state is ignored, and the result is always -1.
   */
  private static int noMatchUriToOperator(int startState) {
    return -1;
  }

  private final int scanAfterState(int state, long mask)
  {
    return moveNfaUriToOperator(noMatchUriToOperator(state), state + 1);
  }

  /**
   * '(' is checked first, because a following ':' must be seen before the general scanner runs.
   */
  private final int scanUriToOperator()
  {
    switch (currentChar) {
    case '(':
      // 65536L is 0x10000L, the bit scanColon tests. So this call always reaches acceptToken(1,
      // 16) when ':' follows.
      return scanColon(65536L);
    }
    // The general scan starts in state 45 at length 0.
    return moveNfaUriToOperator(45, 0);
  }

  private final int scanColon(long nextBits)
  {
    // If no character follows '(', the scan reports a length of 1, the '(' itself.
    try
    {
      currentChar = charStream.readChar(); } catch (IOException ioe) {
      return 1;
    }
    switch (currentChar) {
    case ':':
      if ((nextBits & 0x10000L) != 0L) {
        return acceptToken(1, 16);
      }
      break;
    }

    return scanAfterState(0, nextBits);
  }

  private final int moveNfaUriToOperator(int state, int len) {
    // Same two-half layout as the name scanner, with 45 slots per half. The first read half holds
    // only stateStack[0], and writes start at index 45.
    int stack = 0;
    // Writes begin in the upper half while the start state sits at index 0.
    stackTop = 45;
    int st = 1;
    stateStack[0] = state;
    int kind = Integer.MAX_VALUE;
    do {
      if (++stepCount == Integer.MAX_VALUE) {
        resetLookahead();
      }
      if (currentChar < 64) {
        long bit = 1L << currentChar;
        do {
          switch (stateStack[--st]) {
          case 0:
            if ((0x100002600L & bit) != 0L) {
              if (kind > 18) {
                kind = 18;
              }

              markState(0); }
            break;
          case 1:
            if (currentChar == '"') {
              markRange(276, 279);
            }

            break;
          case 2:
            if (currentChar == '&') {
              addRange(291, 294);
            }

            break;
          case 4:
            if (currentChar == ';') {
              markRange(276, 279);
            }

            break;
          case 5:
            if (currentChar == '#') {
              addPair(6, 7);
            }

            break;
          case 6:
            if ((0x3ff000000000000L & bit) != 0L)
              addPair(6, 4);
            break;
          case 8:
            if ((0x3ff000000000000L & bit) != 0L)
              addPair(8, 4);
            break;
          case 9:
            if (currentChar == '&') {
              stateStack[(stackTop++)] = 5;
            }

            break;
          case 10:
            if ((~0x4400000000L & bit) != 0L) {
              markRange(276, 279);
            }

            break;
          case 11:
            if (currentChar == '"') {
              // A closing quote here also allows kind 193 to end the match at this position.
              if (kind > 193) {
                kind = 193;
              }
              stateStack[(stackTop++)] = 1; }
            break;
          case 23:
            if (currentChar == '\'') {
              markRange(272, 275);
            }

            break;
          case 24:
            if (currentChar == '&') {
              addRange(295, 298);
            }

            break;
          case 26:
            if (currentChar == ';') {
              markRange(272, 275);
            }

            break;
          case 27:
            if (currentChar == '#') {
              addPair(28, 29);
            }

            break;
          case 28:
            if ((0x3ff000000000000L & bit) != 0L)
              addPair(28, 26);
            break;
          case 30:
            if ((0x3ff000000000000L & bit) != 0L)
              addPair(30, 26);
            break;
          case 31:
            if (currentChar == '&') {
              stateStack[(stackTop++)] = 27;
            }

            break;
          case 32:
            if ((~0xc000000000L & bit) != 0L) {
              markRange(272, 275);
            }

            break;
          case 33:
            if (currentChar == '\'') {
              if (kind > 193) {
                kind = 193;
              }
              stateStack[(stackTop++)] = 23; }
            break;
          case 45:
            // State 45 is the entry state. It combines the set tested by state 0 with the two
            // quote characters, which open the two alternative paths.
            if ((0x100002600L & bit) != 0L) {
              if (kind > 18) {
                kind = 18;
              }

              markState(0); }
            else if (currentChar == '\'') {
              markRange(272, 275);
            } else if (currentChar == '"') {
              markRange(276, 279);
            }break;
          default:
            break;
          }
        } while (st != stack);

      }
      else if (currentChar < 128) {
        long bit = 1L << (currentChar & 0x3F);
        do {
          switch (stateStack[--st]) {
          case 3:
            if (currentChar == 't') {
              markState(4);
            }

            break;
          case 7:
            if (currentChar == 'x') {
              markState(8);
            }

            break;
          case 8:
            if ((0x7e0000007eL & bit) != 0L) {
              addPair(8, 4);
            }
            break;
          case 10:
            addRange(276, 279);
            break;
          case 12:
            if (currentChar == 'l') {
              markState(3);
            }

            break;
          case 13:
            if (currentChar == 'g') {
              markState(3);
            }

            break;
          case 14:
            if (currentChar == 'o') {
              markState(3);
            }

            break;
          case 15:
            if (currentChar == 'u') {
              stateStack[(stackTop++)] = 14;
            }

            break;
          case 16:
            if (currentChar == 'q') {
              stateStack[(stackTop++)] = 15;
            }

            break;
          case 17:
            if (currentChar == 'a') {
              addRange(577, 578);
            }

            break;
          case 18:
            if (currentChar == 'p') {
              markState(4);
            }

            break;
          case 19:
            if (currentChar == 'm') {
              stateStack[(stackTop++)] = 18;
            }

            break;
          case 20:
            if (currentChar == 's') {
              markState(4);
            }

            break;
          case 21:
            if (currentChar == 'o') {
              stateStack[(stackTop++)] = 20;
            }

            break;
          case 22:
            if (currentChar == 'p') {
              stateStack[(stackTop++)] = 21;
            }

            break;
          case 25:
            if (currentChar == 't') {
              markState(26);
            }

            break;
          case 29:
            if (currentChar == 'x') {
              markState(30);
            }

            break;
          case 30:
            if ((0x7e0000007eL & bit) != 0L) {
              addPair(30, 26);
            }

            break;
          case 32:
            addRange(272, 275);
            break;
          case 34:
            if (currentChar == 'l') {
              markState(25);
            }

            break;
          case 35:
            if (currentChar == 'g') {
              markState(25);
            }

            break;
          case 36:
            if (currentChar == 'o') {
              markState(25);
            }

            break;
          case 37:
            if (currentChar == 'u') {
              stateStack[(stackTop++)] = 36;
            }

            break;
          case 38:
            if (currentChar == 'q') {
              stateStack[(stackTop++)] = 37;
            }

            break;
          case 39:
            if (currentChar == 'a') {
              addRange(579, 580);
            }

            break;
          case 40:
            if (currentChar == 'p') {
              markState(26);
            }

            break;
          case 41:
            if (currentChar == 'm') {
              stateStack[(stackTop++)] = 40;
            }

            break;
          case 42:
            if (currentChar == 's') {
              markState(26);
            }

            break;
          case 43:
            if (currentChar == 'o') {
              stateStack[(stackTop++)] = 42;
            }

            break;
          case 44:
            if (currentChar == 'p') {
              stateStack[(stackTop++)] = 43;
            }

            break;
          default:
            break;
          }
        } while (st != stack);

      }
      else
      {
        int hiByte = currentChar >> 8;
        int hiWord = hiByte >> 6;
        long hiBit = 1L << (hiByte & 0x3F);
        int loWord = (currentChar & 0xFF) >> 6;
        long loBit = 1L << (currentChar & 0x3F);

        do {
          switch (stateStack[--st]) {
          case 10:
            // Outside ASCII only states 10 and 32 continue. Each uses its own range, one per quote
            // style.
            if (isNonAsciiChar(hiByte, hiWord, loWord, hiBit, loBit)) {
              addRange(276, 279); }
            break;
          case 32:
            if (isNonAsciiChar(hiByte, hiWord, loWord, hiBit, loBit)) {
              addRange(272, 275); }
            break;
          default:
            break;
          }
        } while (st != stack);

      }

      if (kind != Integer.MAX_VALUE)
      {
        matchedKind = kind;
        matchedPos = len;
        kind = Integer.MAX_VALUE;
      }
      len++;
      int count = st = stackTop;
      stackTop = stack;
      if (count == (stack = 45 - stack))
        return len;
      try
      {
        currentChar = charStream.readChar(); } catch (IOException ioe) {
        return len;
      }
    }while (true);
  }

  /**
   * These four characters are single-character tokens, taken without running the state machine.
   */
  private final int scanPunctuation()
  {
    switch (currentChar) {
    case ')':
      return acceptToken(0, 223);
    case '{':
      return acceptToken(0, 93);
    case ',':
      return acceptToken(0, 232);
    case '?':
      return acceptToken(0, 233);
    }
    return moveNfaCloseKindTest(0, 0);
  }

  private final int moveNfaCloseKindTest(int state, int len) {
    // With one slot per half, stateStack[0] and stateStack[1] take turns. The scan goes on only
    // while state 0 pushes itself again.
    int stack = 0;
    stackTop = 1;
    int st = 1;
    stateStack[0] = state;
    int kind = Integer.MAX_VALUE;
    do {
      if (++stepCount == Integer.MAX_VALUE) {
        resetLookahead();
      }
      // Characters of 64 or above push no state, so the scan stops at the first one.
      if (currentChar < 64) {
        long bit = 1L << currentChar;
        do {
          switch (stateStack[--st]) {
          case 0:
            // Only one candidate exists, so kind is set without comparing. State 0 pushes
            // itself, so a run of characters from this set is taken as one match.
            if ((0x100002600L & bit) != 0L) {
              kind = 18;
              stateStack[(stackTop++)] = 0; }
            break;
          default:
            break;
          }
        } while (st != stack);

      }
      int pending = 0;

      if (kind != Integer.MAX_VALUE)
      {
        matchedKind = kind;
        matchedPos = len;
        kind = Integer.MAX_VALUE;
      }
      len++;
      int count = st = stackTop;
      stackTop = stack;
      if (count == (stack = 1 - stack))
        return len;
      try
      {
        currentChar = charStream.readChar(); } catch (IOException ioe) {
        return len;
      }
    }while (true);
  }

  // Tests a character outside the ASCII range against the bit table chosen by its high byte.
  private static final boolean isNameStartChar(int hiByte, int hiWord, int loWord, long hiBit, long loBit)
  {
    // Each case tests the low byte of the character in the table for that high byte. loWord is
    // always 0 to 3, which fits the four-word tables.
    switch (hiByte) {
    case 0:
      if ((charBitsB[loWord] & loBit) != 0L) return true; return false;
    case 1:
      if ((charBitsC[loWord] & loBit) != 0L) return true; return false;
    case 2:
      if ((charBitsD[loWord] & loBit) != 0L) return true; return false;
    case 3:
      if ((charBitsE[loWord] & loBit) != 0L) return true; return false;
    case 4:
      if ((charBitsF[loWord] & loBit) != 0L) return true; return false;
    case 5:
      if ((charBitsG[loWord] & loBit) != 0L) return true; return false;
    case 6:
      if ((charBitsH[loWord] & loBit) != 0L) return true; return false;
    case 9:
      if ((charBitsI[loWord] & loBit) != 0L) return true; return false;
    case 10:
      if ((charBitsJ[loWord] & loBit) != 0L) return true; return false;
    case 11:
      if ((charBitsK[loWord] & loBit) != 0L) return true; return false;
    case 12:
      if ((charBitsL[loWord] & loBit) != 0L) return true; return false;
    case 13:
      if ((charBitsM[loWord] & loBit) != 0L) return true; return false;
    case 14:
      if ((charBitsN[loWord] & loBit) != 0L) return true; return false;
    case 15:
      if ((charBitsO[loWord] & loBit) != 0L) return true; return false;
    case 16:
      if ((charBitsP[loWord] & loBit) != 0L) return true; return false;
    case 17:
      if ((charBitsQ[loWord] & loBit) != 0L) return true; return false;
    case 30:
      if ((charBitsR[loWord] & loBit) != 0L) return true; return false;
    case 31:
      if ((charBitsS[loWord] & loBit) != 0L) return true; return false;
    case 33:
      if ((charBitsT[loWord] & loBit) != 0L) return true; return false;
    case 48:
      if ((charBitsU[loWord] & loBit) != 0L) return true; return false;
    case 49:
      if ((charBitsV[loWord] & loBit) != 0L) return true; return false;
    case 159:
      if ((charBitsW[loWord] & loBit) != 0L) return true; return false;
    case 215:
      if ((charBitsX[loWord] & loBit) != 0L) return true; return false;
    default:
      // A high byte with no table of its own is tested as a whole in charBitsA. Every character in
      // that 256-character block gets the same answer. hiWord is 0 to 3, since hiByte is at most
      // 255.
      if ((charBitsA[hiWord] & hiBit) != 0L) {
        return true;
      }
      return false;
    }
  }

    static final long bitVectorA[] = {
        0L, -16384L, -17590038560769L, 8388607L
    };
    static final long bitSetB[] = {
        0L, 0L, 0L, -36028797027352577L
    };
    static final long bitSetC[] = {
        9219994337134247935L, 9223372036854775294L, -1L, -274156627316187121L
    };
    static final long bitVectorD[] = {
        16777215L, -65536L, -576458553280167937L, 3L
    };
    static final long bitVectorE[] = {
        0L, 0L, -17179879616L, 4503588160110591L
    };
    static final long bitVectorF[] = {
        -8194L, -536936449L, -65533L, 234134404065073567L
    };
    static final long bitVectorG[] = {
        -562949953421312L, -8547991553L, 127L, 1979120929931264L
    };
    static final long bitVectorH[] = {
        576460743713488896L, -562949953419266L, 9007199254740991999L, 412319973375L
    };
    static final long bitVectorI[] = {
        2594073385365405664L, 17163091968L, 271902628478820320L, 844440767823872L
    };
    static final long bitVectorJ[] = {
        247132830528276448L, 7881300924956672L, 2589004636761075680L, 4294967296L
    };
    static final long bitVectorK[] = {
        2579997437506199520L, 15837691904L, 270153412153034720L, 0L
    };
    static final long bitVectorL[] = {
        283724577500946400L, 12884901888L, 283724577500946400L, 13958643712L
    };
    static final long bitVectorM[] = {
        3799912185593854L, 63L, 2309621682768192918L, 31L
    };
    static final long bitVectorN[] = {
        0L, 4398046510847L, 0L, 0L
    };
    static final long bitVectorO[] = {
        0L, 0L, -4294967296L, 36028797018898495L
    };
    static final long bitVectorP[] = {
        5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L
    };
    static final long bitVectorQ[] = {
        -1L, -1L, -4026531841L, 288230376151711743L
    };
    static final long bitVectorR[] = {
        -3233808385L, 4611686017001275199L, 6908521828386340863L, 2295745090394464220L
    };
    static final long bitVectorS[] = {
        83837761617920L, 0L, 7L, 0L
    };
    static final long bitVectorT[] = {
        4389456576640L, -2L, -8587837441L, 576460752303423487L
    };
    static final long bitVectorU[] = {
        35184372088800L, 0L, 0L, 0L
    };
    static final long bitVectorV[] = {
        -1L, -1L, 274877906943L, 0L
    };
    static final long bitVectorW[] = {
        -1L, -1L, 68719476735L, 0L
    };
    static final long bitVectorX[] = {
        0L, 0L, 36028797018963968L, -36028797027352577L
    };
    static final long bitVectorY[] = {
        16777215L, -65536L, -576458553280167937L, 196611L
    };
    static final long bitVectorZ[] = {
        -1L, 12884901951L, -17179879488L, 4503588160110591L
    };
    static final long bitVectorAA[] = {
        -8194L, -536936449L, -65413L, 234134404065073567L
    };
    static final long bitVectorAB[] = {
        -562949953421312L, -8547991553L, -4899916411759099777L, 1979120929931286L
    };
    static final long bitVectorAC[] = {
        576460743713488896L, -277081224642561L, 9007199254740991999L, 288017070894841855L
    };
    static final long bitVectorAD[] = {
        -864691128455135250L, 281268803485695L, -3186861885341720594L, 1125692414638495L
    };
    static final long bitVectorAE[] = {
        -3211631683292264476L, 9006925953907079L, -869759877059465234L, 281204393786303L
    };
    static final long bitVectorAF[] = {
        -878767076314341394L, 281215949093263L, -4341532606274353172L, 280925229301191L
    };
    static final long bitVectorAG[] = {
        -4327961440926441490L, 281212990012895L, -4327961440926441492L, 281214063754719L
    };
    static final long bitVectorAH[] = {
        -4323457841299070996L, 281212992110031L, 0L, 0L
    };
    static final long bitVectorAI[] = {
        576320014815068158L, 67076095L, 4323293666156225942L, 67059551L
    };
    static final long bitVectorAJ[] = {
        -4422530440275951616L, -558551906910465L, 215680200883507167L, 0L
    };
    static final long bitSetAK[] = {
        0L, 0L, 0L, 9126739968L
    };
    static final long bitSetAL[] = {
        17732914942836896L, -2L, -6876561409L, 8646911284551352319L
    };
    static final long bitVectorAM[] = {
        -2L, -1L, -1L, Long.MAX_VALUE
    };
    static final long bitVectorAN[] = {
        0L, 0L, -1L, -1L
    };
    static final long bitVectorAO[] = {
        -1L, -1L, -1L, 4611686018427387903L
    };
    static final long bitVectorAP[] = {
        -2L, -1L, -1L, -1L
    };
    // Character class test: the high byte picks a table for the low-byte bits, other high bytes use the general table.
    private static final boolean isNameChar(int hiByte, int hiWord, int loWord, long hiBit, long loBit)
    {
        // Each table holds 4 longs, 256 bits, one bit per low-byte value: loWord picks the word and
        // loBit the bit within it. The default branch tests hiWord and hiBit against bitVectorA
        // instead, so every character in an unlisted high-byte block gets the same answer.
        switch(hiByte)
        {
        case 0: // '\0'
            if((bitVectorX[loWord] & loBit) != 0L)
                return true;
            break;

        case 1: // '\001'
            if((bitSetC[loWord] & loBit) != 0L)
                return true;
            break;

        case 2: // '\002'
            if((bitVectorY[loWord] & loBit) != 0L)
                return true;
            break;

        case 3: // '\003'
            if((bitVectorZ[loWord] & loBit) != 0L)
                return true;
            break;

        case 4: // '\004'
            if((bitVectorAA[loWord] & loBit) != 0L)
                return true;
            break;

        case 5: // '\005'
            if((bitVectorAB[loWord] & loBit) != 0L)
                return true;
            break;

        case 6: // '\006'
            if((bitVectorAC[loWord] & loBit) != 0L)
                return true;
            break;

        case 9: // '\t'
            if((bitVectorAD[loWord] & loBit) != 0L)
                return true;
            break;

        case 10: // '\n'
            if((bitVectorAE[loWord] & loBit) != 0L)
                return true;
            break;

        case 11: // '\013'
            if((bitVectorAF[loWord] & loBit) != 0L)
                return true;
            break;

        case 12: // '\f'
            if((bitVectorAG[loWord] & loBit) != 0L)
                return true;
            break;

        case 13: // '\r'
            if((bitVectorAH[loWord] & loBit) != 0L)
                return true;
            break;

        case 14: // '\016'
            if((bitVectorAI[loWord] & loBit) != 0L)
                return true;
            break;

        case 15: // '\017'
            if((bitVectorAJ[loWord] & loBit) != 0L)
                return true;
            break;

        case 16: // '\020'
            if((bitVectorO[loWord] & loBit) != 0L)
                return true;
            break;

        case 17: // '\021'
            if((bitVectorP[loWord] & loBit) != 0L)
                return true;
            break;

        case 30: // '\036'
            if((bitVectorQ[loWord] & loBit) != 0L)
                return true;
            break;

        case 31: // '\037'
            if((bitVectorR[loWord] & loBit) != 0L)
                return true;
            break;

        case 32: // ' '
            if((bitSetAK[loWord] & loBit) != 0L)
                return true;
            break;

        case 33: // '!'
            if((bitVectorS[loWord] & loBit) != 0L)
                return true;
            break;

        case 48: // '0'
            if((bitSetAL[loWord] & loBit) != 0L)
                return true;
            break;

        case 49: // '1'
            if((bitVectorU[loWord] & loBit) != 0L)
                return true;
            break;

        case 159: 
            if((bitVectorV[loWord] & loBit) != 0L)
                return true;
            break;

        case 215: 
            if((bitVectorW[loWord] & loBit) != 0L)
                return true;
            break;

        default:
            if((bitVectorA[hiWord] & hiBit) != 0L)
                return true;
            break;
        }
        return false;
    }

    private static final boolean isXmlChar(int hiByte, int hiWord, int loWord, long hiBit, long loBit)
    {
        // Only high bytes 0 and 255 have per-character tables here. All other blocks are decided
        // as a whole by bitVectorAM.
        switch(hiByte)
        {
        case 0: // '\0'
            if((bitVectorAN[loWord] & loBit) != 0L)
                return true;
            break;

        case 255: 
            if((bitVectorAO[loWord] & loBit) != 0L)
                return true;
            break;

        default:
            if((bitVectorAM[hiWord] & hiBit) != 0L)
                return true;
            break;
        }
        return false;
    }

    private static final boolean isNonAsciiChar(int hiByte, int hiWord, int loWord, long hiBit, long loBit)
    {
        // Only high byte 0 is tested per character. All other blocks are decided as a whole by
        // bitVectorAP.
        switch(hiByte)
        {
        case 0: // '\0'
            if((bitVectorAN[loWord] & loBit) != 0L)
                return true;
            break;

        default:
            if((bitVectorAP[hiWord] & hiBit) != 0L)
                return true;
            break;
        }
        return false;
    }

    public XQueryLexer(CharStream charstream)
    {
        charStream = charstream;
    }

    private final void resetLookahead()
    {
        // The counter starts one above every mark, so no entry counts as seen in the first round.
        // Both values must keep that gap.
        stepCount = 0x80000001;
        // The loop bound must equal the size of seenMarks.
        for(int i = 1080; i-- > 0;)
            seenMarks[i] = 0x80000000;

    }

    private void setLexicalState(int i)
    {
        // Valid states are 0 through 30, the same range the dispatch switch in getNextToken
        // handles. An out-of-range value throws and leaves currentState as it was.
        if(i >= 31 || i < 0)
        {
            throw new LexicalException("Error: Ignoring invalid lexical state : " + i + ". State unchanged.", 2);
        } else
        {
            currentState = i;
            return;
        }
    }

    private Token buildToken()
    {
        Token token = Token.newToken(matchedKind);
        token.kind = matchedKind;
        // Kinds with a fixed spelling reuse the shared literal string. All other kinds take the
        // matched text from the stream.
        String s = literalTokens[matchedKind];
        token.image = s != null ? s : charStream.getImage();
        token.beginLine = charStream.getBeginLine();
        token.beginColumn = charStream.getBeginColumn();
        return token;
    }

    public final Token getNextToken()
    {
        int j = 0;
label0:
        do
        {
            try
            {
                currentChar = charStream.beginToken();
            }
            catch(IOException _ex)
            {
                // A read failure before the first character of a token is reported as a kind-0
                // token, not as an exception.
                matchedKind = 0;
                return buildToken();
            }
            // Gathered image text belongs to one token only, so it is cleared whenever a new token
            // starts.
            imageBuffer = null;
            imageStart = 0;
            do
            {
                switch(currentState)
                {
                case 0: // '\0'
                    // 0x7fffffff means "no match yet". It is tested after the scanner returns, so
                    // every state must reset it before scanning.
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = dispatchFirstChar();
                    break;

                case 1: // '\001'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = processPunctuation();
                    break;

                case 2: // '\002'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanNamespaceKeyword();
                    break;

                case 3: // '\003'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = matchDollarOrSemicolon();
                    break;

                case 4: // '\004'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = moveStringLiteralDfa0Expression();
                    break;

                case 5: // '\005'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanXmlSpaceDecl();
                    break;

                case 6: // '\006'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanVarName();
                    break;

                case 7: // '\007'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = matchParenOrColon();
                    break;

                case 8: // '\b'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanUriToOperator();
                    break;

                case 9: // '\t'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = matchPunct();
                    break;

                case 10: // '\n'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanKindTest();
                    break;

                case 11: // '\013'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanKeywordStart();
                    break;

                case 12: // '\f'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanNodeDecl();
                    break;

                case 13: // '\r'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanPunctuation();
                    break;

                case 14: // '\016'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanPragma();
                    break;

                case 15: // '\017'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanOption();
                    break;

                case 16: // '\020'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanOperatorStart();
                    break;

                case 17: // '\021'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = moveStringLiteralDfa0ValidationMode();
                    break;

                case 18: // '\022'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanStartTag();
                    break;

                case 19: // '\023'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanEndTag();
                    break;

                case 20: // '\024'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanProcessingInstruction();
                    break;

                case 21: // '\025'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanAfterQuote();
                    break;

                case 22: // '\026'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = moveStringLiteralDfa0ElementContent();
                    break;

                case 23: // '\027'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanAposAttributeContent();
                    break;

                case 24: // '\030'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanXqueryVersion();
                    break;

                case 25: // '\031'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanPragmaContents();
                    break;

                case 26: // '\032'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanKindTestForPi();
                    break;

                case 27: // '\033'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = matchMinus();
                    break;

                case 28: // '\034'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanExtKey();
                    break;

                case 29: // '\035'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = matchQuestionMark();
                    break;

                case 30: // '\036'
                    matchedKind = 0x7fffffff;
                    matchedPos = 0;
                    j = scanCdataSection();
                    break;
                }
                // No kind matched, so leave for the error report instead of building a token.
                if(matchedKind == 0x7fffffff)
                    break;
                // The scanner may read past its longest match. j counts the characters read and
                // matchedPos is the zero-based end of the match, so the excess goes back.
                // Example: j = 5 and matchedPos = 2 mean a 3-character match, so 2 characters
                // are backed up.
                if(matchedPos + 1 < j)
                    charStream.backup(j - matchedPos - 1);
                // Kind sets pack 64 kinds per long. Kind 70 tests word 1 (70 >> 6), bit 6 (70 &
                // 63).
                if((tokenMasks[matchedKind >> 6] & 1L << (matchedKind & 0x3f)) != 0L)
                {
                    Token token = buildToken();
                    dispatch();
                    // A -1 in nextLexicalState means the kind keeps the current state.
                    if(nextLexicalState[matchedKind] != -1)
                        currentState = nextLexicalState[matchedKind];
                    return token;
                }
                if((skipMasks[matchedKind >> 6] & 1L << (matchedKind & 0x3f)) != 0L)
                {
                    handleSkippedToken();
                    if(nextLexicalState[matchedKind] != -1)
                        currentState = nextLexicalState[matchedKind];
                    // skipped input: start over with the next token
                    continue label0;
                }
                // The match is neither accepted nor skipped. It is kept as a prefix, and scanning
                // goes on with the next character in the state just set.
                handleMoreToken();
                if(nextLexicalState[matchedKind] != -1)
                    currentState = nextLexicalState[matchedKind];
                // Reset the character count and the no-match marker so the next scan of this token
                // starts fresh.
                j = 0;
                matchedKind = 0x7fffffff;
                try
                {
                    // Running out of input in the middle of a token breaks out to the error
                    // report.
                    currentChar = charStream.advance();
                    continue;
                }
                catch(IOException _ex) { }
                break;
            } while(true);
            // Capture the end position before probing ahead, because the probe moves the stream.
            int k = charStream.getEndLine();
            int l = charStream.getEndColumn();
            String s = null;
            boolean flag = false;
            // Probe one character ahead to learn whether input has ended. On success the probe is
            // undone at once.
            try
            {
                charStream.advance();
                charStream.backup(1);
            }
            catch(IOException _ex)
            {
                // Input ended at the offending character, so the error position moves one past it:
                // column 0 of the next line after a line break, otherwise one column right.
                flag = true;
                // The partial image is reported only when more than one character was read. A
                // single bad character gives an empty string.
                s = j > 1 ? charStream.getImage() : "";
                if(currentChar == '\n' || currentChar == '\r')
                {
                    k++;
                    l = 0;
                } else
                {
                    l++;
                }
            }
            if(!flag)
            {
                // Also step back over the offending character so the reported image holds only
                // what came before it.
                charStream.backup(1);
                s = j > 1 ? charStream.getImage() : "";
            }
            throw new LexicalException(flag, currentState, k, l, s, currentChar, 0);
        } while(true);
    }

    private void handleSkippedToken()
    {
        switch(matchedKind)
        {
        // The suffix covers everything read for this token since imageStart. Example: imageStart 3
        // and matchedPos 1 copy the last 5 characters.
        case 16: 
            if(imageBuffer == null)
                imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            else
                imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            // Kind 16 pushes the current state and kind 17 pops it. They must arrive in matching
            // pairs for the stack to stay balanced. The image is captured before either stack
            // change.
            pushCurrentState();
            return;

        case 17: 
            if(imageBuffer == null)
                imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            else
                imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            popState();
            break;
        }
    }

    private void handleMoreToken()
    {
        // Advance first so the suffix taken below spans every character gathered across the prefix
        // matches.
        imageStart += matchedPos + 1;
        switch(matchedKind)
        {
        case 234: 
            if(imageBuffer == null)
                imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart)));
            else
                imageBuffer.append(charStream.getSuffix(imageStart));
            // Once the text has been copied into imageBuffer, the count starts again from zero.
            imageStart = 0;
            backupChars(1);
            break;
        }
    }

   /**
    * Adds the matched token's text to imageBuffer, then makes exactly one state stack move picked
    * by matchedKind. Every case does these two steps in that order. Kinds with no case fall
    * through the switch and change neither the image nor the stack. The method never changes
    * matchedKind, imageStart or matchedPos, so the state call works on the same match the image
    * was built from.
    */
   private void dispatch() {
      switch (matchedKind) {
         case 54:
            if (imageBuffer == null) {
               // The length asked of charStream is imageStart + matchedPos + 1. For example,
               // imageStart 0 and matchedPos 4 ask for 5 characters. The image is therefore the
               // input text itself, unlike the kinds that copy from literalTokens.
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               // A non-null buffer keeps text left by earlier matches, and the new characters go
               // after it. So one image can span several matches until something outside this
               // method clears imageBuffer.
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            // Kinds 54, 91 and 92 push state 0, while the other text-copying kinds from 56 to 93
            // push state 4.
            pushState(0);
            return;
         case 56:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 57:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 58:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 59:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 60:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 61:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 62:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 63:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 64:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         // From here, some kinds take their image from literalTokens at the index equal to the
         // kind, whatever the input was. literalTokens needs an entry at each such index (66 to
         // 69, 76, 93, 223, 229, 238, 242, 246 to 249, 252, 253, 255 and 256). A short table
         // throws ArrayIndexOutOfBoundsException.
         case 66:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[66]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[66]);
            }

            pushState(4);
            return;
         case 67:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[67]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[67]);
            }

            pushState(4);
            return;
         case 68:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[68]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[68]);
            }

            pushState(4);
            return;
         case 69:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[69]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[69]);
            }

            pushState(4);
            return;
         // First of the kinds that pop instead of push: 76, 223, 229, 238, 252, 253, 255 and 256.
         // Each pop needs an earlier push still on the stack, so adding or removing a push here
         // means checking the matching pop kinds.
         case 76:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[76]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[76]);
            }

            popState();
            return;
         case 77:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 78:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 79:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 80:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 81:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 82:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 83:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 84:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 85:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 86:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 87:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 88:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 89:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 90:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(4);
            return;
         case 91:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(0);
            return;
         case 92:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(0);
            return;
         case 93:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[93]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[93]);
            }

            pushState(4);
            return;
         // Kinds 213 to 221 copy input text and push state 16. Kind 222 has no case and leaves the
         // stack alone.
         case 213:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(16);
            return;
         case 214:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(16);
            return;
         case 215:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(16);
            return;
         case 216:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(16);
            return;
         case 217:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(16);
            return;
         case 218:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(16);
            return;
         case 219:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(16);
            return;
         case 220:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(16);
            return;
         case 221:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(16);
            return;
         case 223:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[223]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[223]);
            }

            popState();
            return;
         case 225:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            // Kinds 225 and 226 push state 10. Kinds 227 and 228 have no case.
            pushState(10);
            return;
         case 226:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(new String(charStream.getSuffix(imageStart + (matchedPos + 1))));
            } else {
               imageBuffer.append(charStream.getSuffix(imageStart + (matchedPos + 1)));
            }

            pushState(10);
            return;
         case 229:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[229]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[229]);
            }

            popState();
            return;
         case 238:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[238]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[238]);
            }

            popState();
            return;
         // Kinds 242 and 246 to 249 call pushCurrentState instead of pushState with a fixed
         // number. This is the only group whose stack move names no state.
         case 242:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[242]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[242]);
            }

            pushCurrentState();
            return;
         case 246:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[246]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[246]);
            }

            pushCurrentState();
            return;
         case 247:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[247]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[247]);
            }

            pushCurrentState();
            return;
         case 248:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[248]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[248]);
            }

            pushCurrentState();
            return;
         case 249:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[249]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[249]);
            }

            pushCurrentState();
            return;
         case 252:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[252]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[252]);
            }

            popState();
            return;
         case 253:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[253]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[253]);
            }

            popState();
            return;
         case 255:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[255]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[255]);
            }

            popState();
            return;
         // Last case, with no return. It only leaves the switch because nothing follows it. A case
         // added after it would also run on kind 256, so it needs its own return or break.
         case 256:
            if (imageBuffer == null) {
               imageBuffer = new StringBuffer(XQueryLexer.literalTokens[256]);
            } else {
               imageBuffer.append(XQueryLexer.literalTokens[256]);
            }

            popState();
      }

   }

   // Ends a literal token of the given kind whose last character is at pos.
   private final int acceptToken(int pos, int kind) {
      this.matchedKind = kind;
      this.matchedPos = pos;
      return pos + 1;
   }

   // PRAGMA: after "(#", the QName of the pragma.
   private final int scanPragma() {
      return this.moveNfaPragma(1, 0);
   }

   /**
    * NFA of the PRAGMA state: white space (kind 18, skipped) and a QName (kind 261). Its
    * states are those of moveNfaTag with these two kinds: 0 and 1 take white space, 1 and 4 a name
    * start character, 2 and 5 name characters, 3 the colon.
    */
   private final int moveNfaPragma(int startState, int startCol) {
      int prevIdx = 0;
      this.stackTop = 6;
      int stackSize = 1;
      this.stateStack[0] = startState;
      int currentKind = Integer.MAX_VALUE;

      while(true) {
         ++this.stepCount;
         if (this.stepCount == Integer.MAX_VALUE) {
            this.resetLookahead();
         }

         long bit;
         int high;
         int mid;
         int low;
         long lowBit;
         if (this.currentChar < '@') {
            bit = 1L << this.currentChar;

            do {
               switch(this.stateStack[--stackSize]) {
               case 0:
               case 1:
                  if ((4294977024L & bit) != 0L) {
                     currentKind = 18;
                     this.markState(0);
                  }
                  break;
               case 2:
                  if ((288054454291267584L & bit) != 0L) {
                     this.addRange(0, 1);
                  }
                  break;
               case 3:
                  if (this.currentChar == ':') {
                     this.stateStack[this.stackTop++] = 4;
                  }
                  break;
               case 5:
                  if ((288054454291267584L & bit) != 0L) {
                     if (currentKind > 261) {
                        currentKind = 261;
                     }

                     this.stateStack[this.stackTop++] = 5;
                  }
                  break;
               default:
                  break;
               }
            } while(stackSize != prevIdx);
         } else if (this.currentChar < 128) {
            bit = 1L << (this.currentChar & 63);

            do {
               switch(this.stateStack[--stackSize]) {
               case 1:
                  if ((576460745995190270L & bit) != 0L) {
                     if (currentKind > 261) {
                        currentKind = 261;
                     }

                     this.markRange(2, 4);
                  }
                  break;
               case 2:
                  if ((576460745995190270L & bit) != 0L) {
                     this.addPair(2, 3);
                  }
                  break;
               case 4:
               case 5:
                  if ((576460745995190270L & bit) != 0L) {
                     if (currentKind > 261) {
                        currentKind = 261;
                     }

                     this.markState(5);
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
                  if (this.isNameStartChar(mid, high, low, bit, lowBit)) {
                     if (currentKind > 261) {
                        currentKind = 261;
                     }

                     this.markRange(2, 4);
                  }
                  break;
               case 2:
                  if (this.isNameChar(mid, high, low, bit, lowBit)) {
                     this.addPair(2, 3);
                  }
                  break;
               case 4:
                  if (this.isNameStartChar(mid, high, low, bit, lowBit)) {
                     if (currentKind > 261) {
                        currentKind = 261;
                     }

                     this.markState(5);
                  }
                  break;
               case 5:
                  if (this.isNameChar(mid, high, low, bit, lowBit)) {
                     if (currentKind > 261) {
                        currentKind = 261;
                     }

                     this.markState(5);
                  }
                  break;
               default:
                  break;
               }
            } while(stackSize != prevIdx);
         }

         if (currentKind != Integer.MAX_VALUE) {
            this.matchedKind = currentKind;
            this.matchedPos = startCol;
            currentKind = Integer.MAX_VALUE;
         }

         ++startCol;
         stackSize = this.stackTop;
         this.stackTop = prevIdx;
         prevIdx = 6 - prevIdx;
         if (stackSize == prevIdx) {
            break;
         }

         try {
            this.currentChar = this.charStream.readChar();
         } catch (IOException e) {
            break;
         }
      }

      return startCol;
   }

   /**
    * NFA of the OPTION state: white space (kind 18, skipped) and a QName (kind 262). Its
    * states are those of moveNfaTag with these two kinds: 0 and 1 take white space, 1 and 4 a name
    * start character, 2 and 5 name characters, 3 the colon.
    */
   private final int moveNfaOption(int startState, int startCol) {
      int prevIdx = 0;
      this.stackTop = 6;
      int stackSize = 1;
      this.stateStack[0] = startState;
      int currentKind = Integer.MAX_VALUE;

      while(true) {
         ++this.stepCount;
         if (this.stepCount == Integer.MAX_VALUE) {
            this.resetLookahead();
         }

         long bit;
         int high;
         int mid;
         int low;
         long lowBit;
         if (this.currentChar < '@') {
            bit = 1L << this.currentChar;

            do {
               switch(this.stateStack[--stackSize]) {
               case 0:
               case 1:
                  if ((4294977024L & bit) != 0L) {
                     currentKind = 18;
                     this.markState(0);
                  }
                  break;
               case 2:
                  if ((288054454291267584L & bit) != 0L) {
                     this.addRange(0, 1);
                  }
                  break;
               case 3:
                  if (this.currentChar == ':') {
                     this.stateStack[this.stackTop++] = 4;
                  }
                  break;
               case 5:
                  if ((288054454291267584L & bit) != 0L) {
                     if (currentKind > 262) {
                        currentKind = 262;
                     }

                     this.stateStack[this.stackTop++] = 5;
                  }
                  break;
               default:
                  break;
               }
            } while(stackSize != prevIdx);
         } else if (this.currentChar < 128) {
            bit = 1L << (this.currentChar & 63);

            do {
               switch(this.stateStack[--stackSize]) {
               case 1:
                  if ((576460745995190270L & bit) != 0L) {
                     if (currentKind > 262) {
                        currentKind = 262;
                     }

                     this.markRange(2, 4);
                  }
                  break;
               case 2:
                  if ((576460745995190270L & bit) != 0L) {
                     this.addPair(2, 3);
                  }
                  break;
               case 4:
               case 5:
                  if ((576460745995190270L & bit) != 0L) {
                     if (currentKind > 262) {
                        currentKind = 262;
                     }

                     this.markState(5);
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
                  if (this.isNameStartChar(mid, high, low, bit, lowBit)) {
                     if (currentKind > 262) {
                        currentKind = 262;
                     }

                     this.markRange(2, 4);
                  }
                  break;
               case 2:
                  if (this.isNameChar(mid, high, low, bit, lowBit)) {
                     this.addPair(2, 3);
                  }
                  break;
               case 4:
                  if (this.isNameStartChar(mid, high, low, bit, lowBit)) {
                     if (currentKind > 262) {
                        currentKind = 262;
                     }

                     this.markState(5);
                  }
                  break;
               case 5:
                  if (this.isNameChar(mid, high, low, bit, lowBit)) {
                     if (currentKind > 262) {
                        currentKind = 262;
                     }

                     this.markState(5);
                  }
                  break;
               default:
                  break;
               }
            } while(stackSize != prevIdx);
         }

         if (currentKind != Integer.MAX_VALUE) {
            this.matchedKind = currentKind;
            this.matchedPos = startCol;
            currentKind = Integer.MAX_VALUE;
         }

         ++startCol;
         stackSize = this.stackTop;
         this.stackTop = prevIdx;
         prevIdx = 6 - prevIdx;
         if (stackSize == prevIdx) {
            break;
         }

         try {
            this.currentChar = this.charStream.readChar();
         } catch (IOException e) {
            break;
         }
      }

      return startCol;
   }

   // END_TAG: '>' closes the tag; white space and the QName are taken as in START_TAG.
   private final int scanEndTag() {
      switch(this.currentChar) {
      case '>':
         return this.acceptToken(0, 252);
      default:
         return this.moveNfaTag(1, 0);
      }
   }

   // XQUERYVERSION: no token leads to this state, so its entry matches nothing.
   private final int scanXqueryVersion() {
      return 0;
   }

   // PRAGMACONTENTS: "#)" ends the pragma; any other character is a content token of kind 190.
   private final int scanPragmaContents() {
      switch(this.currentChar) {
      case '#':
         return this.matchPragmaEnd(Long.MIN_VALUE);
      default:
         return this.moveNfaPragmaContents(0, 0);
      }
   }

   /**
    * Fallback when "#)" breaks off after pos + 1 characters: its first character alone is a token of
    * kind 190. Returns -1, so the NFA that follows starts from no state.
    */
   private final int stopPragmaContents(int pos, long active) {
      switch(pos) {
      case 0:
         if ((active & Long.MIN_VALUE) != 0L) {
            this.matchedKind = 190;
            return -1;
         }

         return -1;
      default:
         return -1;
      }
   }

   // Second character of "#)" (kind 191, the top bit of the third word).
   private final int matchPragmaEnd(long active) {
      try {
         this.currentChar = this.charStream.readChar();
      } catch (IOException e) {
         this.stopPragmaContents(0, active);
         return 1;
      }

      switch(this.currentChar) {
      case ')':
         if ((active & Long.MIN_VALUE) != 0L) {
            return this.acceptToken(1, 191);
         }
      default:
         break;
      }

      return this.moveNfaPragmaContents(this.stopPragmaContents(0, active), 1);
   }

   // Pragma contents: any character of the Char class is a token of kind 190 by itself.
   private final int moveNfaPragmaContents(int startState, int startCol) {
      int prevIdx = 0;
      this.stackTop = 1;
      int stackSize = 1;
      this.stateStack[0] = startState;
      int currentKind = Integer.MAX_VALUE;

      while(true) {
         ++this.stepCount;
         if (this.stepCount == Integer.MAX_VALUE) {
            this.resetLookahead();
         }

         if (this.currentChar < '@') {
            long bit = 1L << this.currentChar;

            do {
               switch(this.stateStack[--stackSize]) {
               case 0:
                  if ((~0xffffd9ffL & bit) != 0L) {
                     currentKind = 190;
                  }
                  break;
               default:
                  break;
               }
            } while(stackSize != prevIdx);
         } else if (this.currentChar < 128) {
            do {
               switch(this.stateStack[--stackSize]) {
               case 0:
                  currentKind = 190;
                  break;
               default:
                  break;
               }
            } while(stackSize != prevIdx);
         } else {
            int mid = this.currentChar >> 8;
            int high = mid >> 6;
            long bit = 1L << (mid & 63);
            int low = (this.currentChar & 255) >> 6;
            long lowBit = 1L << (this.currentChar & 63);

            do {
               switch(this.stateStack[--stackSize]) {
               case 0:
                  if (this.isXmlChar(mid, high, low, bit, lowBit) && currentKind > 190) {
                     currentKind = 190;
                  }
                  break;
               default:
                  break;
               }
            } while(stackSize != prevIdx);
         }

         if (currentKind != Integer.MAX_VALUE) {
            this.matchedKind = currentKind;
            this.matchedPos = startCol;
            currentKind = Integer.MAX_VALUE;
         }

         ++startCol;
         stackSize = this.stackTop;
         this.stackTop = prevIdx;
         prevIdx = 1 - prevIdx;
         if (stackSize == prevIdx) {
            break;
         }

         try {
            this.currentChar = this.charStream.readChar();
         } catch (IOException e) {
            break;
         }
      }

      return startCol;
   }

   // XML_COMMENT: "-->" ends the comment (kind 253, bit 61 of the fourth word); any other
   // character is a token of kind 259, as in a CDATA section.
   private final int matchMinus() {
      switch(this.currentChar) {
      case '-':
         return this.matchCommentDash(0x2000000000000000L);
      default:
         return this.moveNfaContentChar(0, 0);
      }
   }

   /**
    * Fallback when "-->" breaks off after pos + 1 characters: its first character alone is a token of
    * kind 259. Returns -1, so the NFA that follows starts from no state.
    */
   private final int stopXmlComment(int pos, long active) {
      switch(pos) {
      case 0:
         if ((active & 0x2000000000000000L) != 0L) {
            this.matchedKind = 259;
            return -1;
         }

         return -1;
      case 1:
         if ((active & 0x2000000000000000L) != 0L) {
            if (this.matchedPos == 0) {
               this.matchedKind = 259;
               this.matchedPos = 0;
            }

            return -1;
         }

         return -1;
      default:
         return -1;
      }
   }

   private final int matchCommentDash(long active) {
      try {
         this.currentChar = this.charStream.readChar();
      } catch (IOException e) {
         this.stopXmlComment(0, active);
         return 1;
      }

      switch(this.currentChar) {
      case '-':
         return this.matchCommentEnd(active, 0x2000000000000000L);
      default:
         return this.moveNfaContentChar(this.stopXmlComment(0, active), 1);
      }
   }

   private final int matchCommentEnd(long previous, long candidates) {
      long active;
      if ((active = candidates & previous) == 0L) {
         return this.moveNfaContentChar(this.stopXmlComment(0, previous), 1);
      }

      try {
         this.currentChar = this.charStream.readChar();
      } catch (IOException e) {
         this.stopXmlComment(1, active);
         return 2;
      }

      switch(this.currentChar) {
      case '>':
         if ((active & 0x2000000000000000L) != 0L) {
            return this.acceptToken(2, 253);
         }
      default:
         break;
      }

      return this.moveNfaContentChar(this.stopXmlComment(1, active), 2);
   }

   // PROCESSING_INSTRUCTION_CONTENT: "?>" ends the instruction (kind 255, the top bit of the
   // fourth word); any other character is a token of kind 259.
   private final int matchQuestionMark() {
      switch(this.currentChar) {
      case '?':
         return this.matchPIEnd(Long.MIN_VALUE);
      default:
         return this.moveNfaContentChar(0, 0);
      }
   }

   /**
    * Fallback when "?>" breaks off after pos + 1 characters: its first character alone is a token of
    * kind 259. Returns -1, so the NFA that follows starts from no state.
    */
   private final int stopPIContent(int pos, long active) {
      switch(pos) {
      case 0:
         if ((active & Long.MIN_VALUE) != 0L) {
            this.matchedKind = 259;
            return -1;
         }

         return -1;
      default:
         return -1;
      }
   }

   private final int matchPIEnd(long active) {
      try {
         this.currentChar = this.charStream.readChar();
      } catch (IOException e) {
         this.stopPIContent(0, active);
         return 1;
      }

      switch(this.currentChar) {
      case '>':
         if ((active & Long.MIN_VALUE) != 0L) {
            return this.acceptToken(1, 255);
         }
      default:
         break;
      }

      return this.moveNfaContentChar(this.stopPIContent(0, active), 1);
   }
}
