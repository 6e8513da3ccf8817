package oracle.xquery.parser;

import java.io.IOException;
import java.util.Vector;

/**
 * Table-driven lexer whose scanners run an NFA over curCharStream, keeping in matchedKind and
 * matchedLength the longest match seen so far.
 */
public final class XQueryLexer implements TokenManager
{
  private Vector pendingTokens = new Vector<>();
  static final long[] stateMask0 = { 0L, 0L, 0L, -36028797027352577L };
  static final long[] stateMask1 = { 9219994337134247935L, 9223372036854775294L, -1L, -274156627316187121L };
  static final long[] stateMask2 = { 16777215L, -65536L, -576458553280167937L, 3L };
  static final long[] charBitsH = { 576460743713488896L, -562949953419266L, 9007199254740991999L, 412319973375L };
  static final long[] charBitsK = { 2579997437506199520L, 15837691904L, 270153412153034720L, 0L };
  static final long[] charBitsQ = { 5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L };
  static final long[] axisMasks = { 4389456576640L, -2L, -8587837441L, 576460752303423487L };
  static final long[] charBitsV = { 35184372088800L, 0L, 0L, 0L };
  static final long[] charBitsW = { -1L, -1L, 274877906943L, 0L };
  static final long[] axisBitsZ = { 16777215L, -65536L, -576458553280167937L, 196611L };
  protected CharStream curCharStream; // Current character stream
  /**
   * Each NFA splits this array into two halves, current states and next states, at the offset that
   * scanner gives stackTop at entry.
   */
  private final int[] stateStack = new int[2160];
  protected char curChar;
  int stackTop;
  int stepCount;
  int matchedLength;
  int matchedKind;

  // NFA for whitespace and qualified names.
  private final int moveNfaQName(int previousState, int startingIndex)
  {
    int startsAt = 0;
    // Next states are pushed from index 6 while the current ones sit from 0, so this scanner uses
    // slots 0 to 11 and never overlaps the halves.
    stackTop = 6;
    int curState = 1;
    stateStack[0] = previousState;
    int finalKind = Integer.MAX_VALUE;

    while (true)
    {
      // resetLookahead runs before stepCount would pass Integer.MAX_VALUE.
      if (++stepCount == Integer.MAX_VALUE)
      {
        resetLookahead();
      }
      if (curChar < 64)
      {
        // Below 64 a character is its own bit, so one long mask tests a set of characters in a
        // single AND.
        long charSetMask = 1L << curChar;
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
              if (curChar == 58)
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
      else if (curChar < 128)
      {
        // From 64 to 127 only the low six bits are used, so the same bit positions stand for a
        // second block of 64 characters.
        long charSetMask = 1L << (curChar & 0x3f);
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
        int hiBits = curChar >> 8;
        int hi = hiBits >> 6;
        long hiMask = 1L << (hiBits & 0x3f);
        int lo = (curChar & 0xff) >> 6;
        long loMask = 1L << (curChar & 0x3f);
        do
        {
          switch (stateStack[--curState])
          {
            case 1:
              if (!canMoveNameStart(hiBits, hi, lo, hiMask, loMask))
                break;
              if (finalKind > 243) finalKind = 243;
              markRange(2, 4);
              break;

            case 2:
              if (canMoveNameChar(hiBits, hi, lo, hiMask, loMask))
                addPair(2, 3);
              break;

            case 4:
              if (!canMoveNameStart(hiBits, hi, lo, hiMask, loMask))
                break;
              if (finalKind > 243) finalKind = 243;
              markState(5);
              break;

            case 5:
              if (!canMoveNameChar(hiBits, hi, lo, hiMask, loMask))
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
        matchedLength = startingIndex;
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
        curChar = curCharStream.readChar();
      }
      catch (IOException ex)
      {
        // End of input ends the scan and keeps whatever match was last recorded.
        return startingIndex;
      }
    }
  }

  private final int process()
  {
    // A closing parenthesis is taken at once; any other character goes to the string-literal NFA.
    switch (curChar)
    {
      case 41:
        return acceptToken(0, 229);
    }

    return moveNfaStringLiteral(0, 0);
  }

  // NFA for quoted string literals with entity and character references.
  private final int moveNfaStringLiteral(int previousState, int startingIndex)
  {
    int startsAt = 0;
    // Here the halves are 46 slots apart, so 0 to 91 are in use.
    stackTop = 46;
    int curState = 1;
    stateStack[0] = previousState;
    int finalKind = Integer.MAX_VALUE;

    while (true)
    {
      if (++stepCount == Integer.MAX_VALUE)
      {
        resetLookahead();
      }
      if (curChar < 64)
      {
        long charSetMask = 1L << curChar;
        do
        {
          switch (stateStack[--curState])
          {
            case 0:
              // A single quote opens the states 220 to 223 and a double quote the states 224 to
              // 227; the two delimiters are tracked by separate, mirrored groups.
              if (curChar == 39)
              {
                markRange(220, 223);
              }
              else if (curChar == 34)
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
              if (curChar == 34)
                markRange(224, 227);
              break;

            case 3:
              if (curChar == 38)
                addRange(228, 231);
              break;

            case 5:
              if (curChar == 59)
                markRange(224, 227);
              break;

            // After an ampersand, '#' starts a numeric character reference; the reference ends
            // only at ';' through state 5.
            case 6:
              if (curChar == 35)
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
              if (curChar == 38)
                stateStack[stackTop++] = 6;
              break;

            case 11:
              if ((~0x4400000000L & charSetMask) != 0L)
                markRange(224, 227);
              break;

            // A repeated double quote accepts kind 231 but stays in the literal through state 2.
            case 12:
              if (curChar == 34)
              {
                if (finalKind > 231) finalKind = 231;
                stateStack[stackTop++] = 2;
              }
              break;

            case 24:
              if (curChar == 39)
                markRange(220, 223);
              break;

            case 25:
              if (curChar == 38)
                addRange(232, 235);
              break;

            case 27:
              if (curChar == 59)
                markRange(220, 223);
              break;

            case 28:
              if (curChar == 35)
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
              if (curChar == 38)
                stateStack[stackTop++] = 28;
              break;

            case 33:
              if ((~0xc000000000L & charSetMask) != 0L)
                markRange(220, 223);
              break;

            case 34:
              if (curChar == 39)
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
      else if (curChar < 128)
      {
        long charSetMask = 1L << (curChar & 0x3f);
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
              if (curChar == 116)
                markState(5);
              break;

            // 'x' after '#' switches to the hex branch; state 9 takes digits below 64 and the mask
            // here for letters.
            case 8:
              if (curChar == 120)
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
              if (curChar == 108)
                markState(4);
              break;

            case 14:
              if (curChar == 103)
                markState(4);
              break;

            case 15:
              if (curChar == 111)
                markState(4);
              break;

            case 16:
              if (curChar == 117)
                stateStack[stackTop++] = 15;
              break;

            case 17:
              if (curChar == 113)
                stateStack[stackTop++] = 16;
              break;

            case 18:
              if (curChar == 97)
                addRange(236, 237);
              break;

            case 19:
              if (curChar == 112)
                markState(5);
              break;

            case 20:
              if (curChar == 109)
                stateStack[stackTop++] = 19;
              break;

            case 21:
              if (curChar == 115)
                markState(5);
              break;

            case 22:
              if (curChar == 111)
                stateStack[stackTop++] = 21;
              break;

            case 23:
              if (curChar == 112)
                stateStack[stackTop++] = 22;
              break;

            case 26:
              if (curChar == 116)
                markState(27);
              break;

            case 30:
              if (curChar == 120)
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
              if (curChar == 108)
                markState(26);
              break;

            case 36:
              if (curChar == 103)
                markState(26);
              break;

            case 37:
              if (curChar == 111)
                markState(26);
              break;

            case 38:
              if (curChar == 117)
                stateStack[stackTop++] = 37;
              break;

            case 39:
              if (curChar == 113)
                stateStack[stackTop++] = 38;
              break;

            case 40:
              if (curChar == 97)
                addRange(238, 239);
              break;

            case 41:
              if (curChar == 112)
                markState(27);
              break;

            case 42:
              if (curChar == 109)
                stateStack[stackTop++] = 41;
              break;

            case 43:
              if (curChar == 115)
                markState(27);
              break;

            case 44:
              if (curChar == 111)
                stateStack[stackTop++] = 43;
              break;

            case 45:
              if (curChar == 112)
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
        int hiBits = curChar >> 8;
        int hi = hiBits >> 6;
        long hiMask = 1L << (hiBits & 0x3f);
        int lo = (curChar & 0xff) >> 6;
        long loMask = 1L << (curChar & 0x3f);
        do
        {
          switch (stateStack[--curState])
          {
            case 0:
              if (!canMoveNameStart(hiBits, hi, lo, hiMask, loMask))
                break;
              if (finalKind > 230) finalKind = 230;
              markState(1);
              break;

            case 1:
              if (!canMoveNameChar(hiBits, hi, lo, hiMask, loMask))
                break;
              if (finalKind > 230) finalKind = 230;
              markState(1);
              break;

            case 11:
              if (canMoveLiteralChar(hiBits, hi, lo, hiMask, loMask))
                addRange(224, 227);
              break;

            case 33:
              if (canMoveLiteralChar(hiBits, hi, lo, hiMask, loMask))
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
        matchedLength = startingIndex;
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
        curChar = curCharStream.readChar();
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

  private final int skipToState(int previousState, long mask0, long mask1, long mask2, long mask3, long mask4)
  {
    // The mask arguments are never read. The starting index is previousState + 1, so a call with 0
    // starts the punctuation NFA one character in.
    return moveNfaPunctuation(noState(previousState), previousState + 1);
  }

  private final int processPunctuation()
  {
    switch (curChar)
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

    return moveNfaPunctuation(44, 0);
  }

  private final int readAndDispatch(long mask)
  {
    try
    {
      curChar = curCharStream.readChar();
    }
    catch (IOException ex)
    {
      // Returning 1 reports that the opening parenthesis alone was consumed.
      return 1;
    }
    switch (curChar)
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
}
