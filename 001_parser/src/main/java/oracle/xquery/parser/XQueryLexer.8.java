package oracle.xquery.parser;

import java.io.IOException;
import java.util.Vector;

public final class XQueryLexer implements TokenManager {
    private Vector pendingTokens = new Vector();
    static final long[] stateMask0 = { 
        0L, 
        0L, 
        0L, 
        -36028797027352577L 
    };
    static final long[] stateMask1 = { 
        9219994337134247935L, 
        9223372036854775294L, 
        -1L, 
        -274156627316187121L 
    };
    static final long[] stateMask2 = { 
        16777215L, 
        -65536L, 
        -576458553280167937L, 
        3L 
    };
    static final long[] charBitsF = {
        -8194L,
        -536936449L,
        -65533L,
        234134404065073567L
    };
    static final long[] charBitsG = {
        -562949953421312L,
        -8547991553L,
        127L,
        1979120929931264L
    };
    static final long[] charBitsH = {
        576460743713488896L,
        -562949953419266L,
        9007199254740991999L,
        412319973375L
    };
    static final long[] charBitsI = {
        2594073385365405664L,
        17163091968L,
        271902628478820320L,
        844440767823872L
    };
    static final long[] charBitsJ = {
        247132830528276448L,
        7881300924956672L,
        2589004636761075680L,
        4294967296L
    };
    static final long[] charBitsQ = {
        5764607523034749677L,
        12493387738468353L,
        -756383734487318528L,
        144405459145588743L
    };
    static final long[] charBitsS = {
        -3233808385L,
        4611686017001275199L,
        6908521828386340863L,
        2295745090394464220L
    };
    static final long[] attrBitsT = {
        83837761617920L,
        0L,
        7L,
        0L
    };
    static final long[] axisMasks = {
        4389456576640L,
        -2L,
        -8587837441L,
        576460752303423487L
    };
    static final long[] axisBitsZ = {
        16777215L,
        -65536L,
        -576458553280167937L,
        196611L
    };
  protected CharStream charStream;
  /**
   * Holds both halves of the NFA worklists. The primary NFA bases them at 0 and 105, the QName NFA
   * at 0 and 5.
   */
  private final int[] stateStack = new int[2160];
  protected char currentChar;
  /**
   * matchedLength and matchedKind hold the best match found so far for the token being scanned.
   */
  int stackTop, stepCount, matchedLength;
  int matchedKind;

  /** Runs the NFA that uses state slots from 105 on, starting in the given state. */
  private final int runPrimaryDfa(int currentState, int length)
  {
     // The run starts with one state in the lower half. current is one past the last state to pop,
     // and stackTop is where states for the next character go.
     int stackDepth = 0;
     stackTop = 105;
     int current = 1;
     stateStack[0] = currentState;
    // kind keeps the smallest accepting kind seen on the current character. Each "if (kind > n)
    // kind = n" makes the lower number win when several states accept at the same length.
    int kind = Integer.MAX_VALUE;

    for (;;) {
      if (++stepCount == Integer.MAX_VALUE)
        resetLookahead();

      if (currentChar < 64) {
          // Below 64 the character is its own bit position. From 64 to 127 only the low six bits
          // are used, so each mask literal is only meaningful in the branch it appears in.
          long l = 1L << currentChar;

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
                 if ((0x3ff000000000000L & l) != 0x0L)
                    addPair(5, 3);
                 break;

              case 7:
                 if ((0x3ff000000000000L & l) != 0x0L)
                    addPair(7, 3);
                 break;

              case 8:
                  if (currentChar == 38)
                     stateStack[stackTop++] = 4;
                  break;

              case 9:
                 // ~0x4400000000L clears bits 34 and 38, so every character below 64 except '"'
                 // and '&' stays inside a double-quoted literal.
                 if ((~0x4400000000L & l) != 0x0L)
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
                 if ((0x3ff000000000000L & l) != 0x0L)
                    addPair(27, 25);
                 break;

              case 29:
                 if ((0x3ff000000000000L & l) != 0x0L)
                    addPair(29, 25);
                 break;

              case 30:
                  if (currentChar == 38)
                     stateStack[stackTop++] = 26;
                  break;

              case 31:
                 // ~0xc000000000L clears bits 38 and 39, excluding '&' and '\'' from the
                 // single-quoted literal body.
                 if ((~0xc000000000L & l) != 0x0L)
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
                   if ((0x100002600L & l) == 0x0L)
                     break;
                   if (kind > 18)
                     kind = 18;
                   markState(44);
                 break;

              case 45:
                   if ((0x100002600L & l) != 0x0L)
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
                   if ((0x100002600L & l) != 0x0L)
                     addRange(203, 204);
                 break;

              case 49:
                   if ((0x100002600L & l) != 0x0L)
                     addRange(205, 206);
                 break;

              case 69:
                   if ((0x100002600L & l) != 0x0L)
                     addRange(207, 208);
                 break;

              case 71:
                   if ((0x100002600L & l) != 0x0L)
                     addRange(209, 210);
                 break;

              case 92:
                   if ((0x100002600L & l) != 0x0L)
                     addRange(211, 212);
                 break;

              default : break;
            }
         } while(current != stackDepth);
      }
      else if (currentChar < 128) {
          long l = 1L << (currentChar & 0x3f);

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
                 if ((0x7e0000007eL & l) != 0x0L)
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
                 if ((0x7e0000007eL & l) != 0x0L)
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

         int i1 = (hiByte = currentChar >> 8) >> 6;

         long l1 = 1L << (hiByte & 0x3f);

         int i2 = (currentChar & 0xff) >> 6;

         long l2 = 1L << (currentChar & 0x3f);

          do
         {
            switch(stateStack[--current]) {
              case 9:
                   if (isLiteralChar(hiByte, i1, i2, l1, l2))
                     addRange(191, 194);
                 break;

              case 31:
                   if (isLiteralChar(hiByte, i1, i2, l1, l2))
                     addRange(187, 190);
                 break;

              default: break;
            }
         } while(current != stackDepth);
      }

      // Only a character that reaches an accepting state updates matchedKind and matchedLength, so
      // a later, longer match always replaces an earlier one. kind is reset so the next character
      // starts with no acceptance.
      if (kind != Integer.MAX_VALUE)
      {
        matchedKind = kind;
        // This is the index of the last matched character from the token start, not a length.
        // Starting at 0, a one-character match records 0.
        matchedLength = length;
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
  private static int failState(int s)
  {
    return -1;
  }

  /** Continues with the QName NFA after a partial literal match. */
  private final int advanceFromState(int s, long t) {
    // failState always gives -1, which matches no case. The NFA makes one pass without recording a
    // match and returns s + 2. t is not used.
    return runSecondaryDfa(failState(s), s + 1);
  }

  /** Dispatches on the first character for the QName lexical state. */
  private final int dispatchFirstCharA() {
    switch(currentChar)
    {
      // 65536L is 0x10000, the bit readAfterColon tests, so "(:" is accepted as kind 16.
      case 40: return readAfterColon(65536L);
      default: return runSecondaryDfa(0, 0);
    }
  }

  /** Reads the character after '(' and accepts kind 16 on ':' when that kind is still possible. */
  private final int readAfterColon(long filter) {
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
  private final int runSecondaryDfa(int currentState, int length)
  {
     int stackDepth = 0;
     stackTop = 5;
     int current = 1;
     stateStack[0] = currentState;
    int kind = Integer.MAX_VALUE;

    for (;;) {
      if (++stepCount == Integer.MAX_VALUE)
        resetLookahead();

      if (currentChar < 64) {
          long l = 1L << currentChar;

          do
         {
            switch(stateStack[--current]) {
              case 1:
                  // 0x3ff600000000000L sets bits 45, 46 and 48..57: '-', '.' and the digits. They
                  // can continue a name in states 1 and 4 but never start one, because states 0
                  // and 3 have no case below 64.
                  if ((0x3ff600000000000L & l) != 0x0L)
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
                 if ((0x3ff600000000000L & l) == 0x0L)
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
          long l = 1L << (currentChar & 0x3f);

          do
         {
            switch(stateStack[--current]) {
              case 0:
                  // 0x7fffffe87fffffeL on the low six bits sets bits 1..26, 31 and 33..58:
                  // 'A'..'Z', '_' and 'a'..'z'.
                  if ((0x7fffffe87fffffeL & l) == 0x0L)
                     break;
                  if (kind > 27)
                     kind = 27;
                  // Kind 27 is recorded on the first name character, so a one-letter name already
                  // matches.
                  markRange(14, 16);
                 break;

              case 1:
                  if ((0x7fffffe87fffffeL & l) != 0x0L)
                     addPair(1, 2);
                 break;

              // The start (3) and continuation (4) of the part after ':' accept the same letters
              // and '_' here. They differ only below 64 and from 128 up.
              case 3:
              case 4:
                  if ((0x7fffffe87fffffeL & l) == 0x0L)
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

         int i1 = (hiByte = currentChar >> 8) >> 6;

         long l1 = 1L << (hiByte & 0x3f);

         int i2 = (currentChar & 0xff) >> 6;

         long l2 = 1L << (currentChar & 0x3f);

          do
         {
            switch(stateStack[--current]) {
              case 0:
                   if (!isNameStartChar(hiByte, i1, i2, l1, l2))
                     break;
                   if (kind > 27)
                     kind = 27;
                   markRange(14, 16);
                 break;

              case 1:
                     if (isNameChar(hiByte, i1, i2, l1, l2))
                     addPair(1, 2);
                   break;

              case 3:
                   if (!isNameStartChar(hiByte, i1, i2, l1, l2))
                     break;
                   if (kind > 27)
                     kind = 27;
                   markState(4);
                 break;

              case 4:
                   if (!isNameChar(hiByte, i1, i2, l1, l2))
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
        matchedLength = length;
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
  private static int failStateB(int l)
  {
    return -1;
  }

  /** Continues with the NFA after a partial literal match. */
  private final int advanceFromStateB(int state, long l1, long l2, long l3, long l4) {
    // failStateB always gives -1, and the character already read is counted through state + 1.
    // l1..l4 are not used.
    return nextStateA(failStateB(state), state + 1);
  }

  /** Dispatches on the first character: quotes, '=', '>' and '{' are single-character tokens,
   *  '/' may start "/>".
   */
  private final int dispatchFirstCharB() {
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
      default: return nextStateA(1, 0);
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
    return advanceFromStateB(0, 0L, 0L, 0L, filter);
  }
}
