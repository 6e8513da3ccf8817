package oracle.xquery.parser;

import java.io.IOException;
import java.util.Vector;

public final class XQueryLexer implements TokenManager {

  private Vector pendingTokens = new Vector();

  // Bit-mask tables: each 256-bit group describes a set of characters.

  static final long[] stateMask0 = {
    0L, 0L, 0L, -36028797027352577L,
  };
  static final long[] stateMask1 = {
    9219994337134247935L, 9223372036854775294L, -1L, -274156627316187121L,
  };
  static final long[] stateMask2 = {
    16777215L, -65536L, -576458553280167937L, 3L,
  };
  static final long[] stateMask3 = {
    0L, 0L, -17179879616L, 4503588160110591L,
  };

  static final long[] charBitsI = {
    2594073385365405664L, 17163091968L, 271902628478820320L, 844440767823872L,
  };
  static final long[] charBitsJ = {
    247132830528276448L, 7881300924956672L, 2589004636761075680L, 4294967296L,
  };
  static final long[] charBitsK = {
    2579997437506199520L, 15837691904L, 270153412153034720L, 0L,
  };
  static final long[] charBitsL = {
    283724577500946400L, 12884901888L, 283724577500946400L, 13958643712L,
  };
  static final long[] charBitsQ = {
    5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L,
  };
  static final long[] axisBitsZ = {
    16777215L, -65536L, -576458553280167937L, 196611L,
  };

  // Lexer state fields

  protected CharStream charStream;                                  // source of input characters

  protected char currentChar;                                       // last character read from charStream

  private final int[] stateStack = new int[2160];                   // NFA state stack

  int lexicalState = 0;

  int stackTop;                                  // index into stateStack tracking stack bounds

  int stepCount;                            // round counter; states are reset when it reaches Integer.MAX_VALUE

  int matchedLength;                               // position of the longest match found so far
  int matchedKind;                               // kind code for the longest match found so far

  /**
   * Single-character tokens are accepted without running the NFA. Anything else goes through
   * idleState from state 9.
   */
  private final int matchStart() {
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
        return idleState(9, 0);
    }
  }

  // Core NFA matcher: steps through characters one by one until no transition exists.

  private final int idleState(int startState, int curPos) {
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
        resetRounds();
      }
      // Characters below 64 test bit c of a 64-bit mask. Characters 64 to 127 reuse the same bit
      // positions via c & 63 with separate masks. Wider characters go through the two-level lookup
      // below.
      if (currentChar < 64) {
        long l = (1L << currentChar);
        do {
          switch (stateStack[--index]) {
            case 0:
            case 9:
              if ((0x100002600L & l) == 0L) {
                break;
              }
              // A lower kind number wins when several states accept on the same character, so each
              // accept only ever lowers kind.
              if (kind > 18) {
                kind = 18;      // tab, newline, carriage return, space
              }
              addState(0);
              break;
            case 2:
              if ((0x100002600L & l) != 0L) {
                addRange(0, 1);
              }
              break;
            case 3:
              if (currentChar == '(' && kind > 225) {
                kind = 225;
              }
              break;
            case 11:
              if ((0x100002600L & l) != 0L) {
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
              if ((0x3ff600000000000L & l) != 0L) {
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
              if ((0x3ff600000000000L & l) == 0L) {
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
        long l = (1L << (currentChar & 63));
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
              if ((0x7fffffe87fffffeL & l) != 0L) {
                if (kind > 228) {
                  kind = 228;
                }
                addStates(9, 11);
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
              if ((0x7fffffe87fffffeL & l) == 0L) {
                break;
              }
              if (kind > 228) {
                kind = 228;
              }
              addStates(9, 11);
              break;
            case 27:
              if ((0x7fffffe87fffffeL & l) != 0L) {
                addStatePair(27, 28);
              }
              break;
            case 29:
            case 30:
              if ((0x7fffffe87fffffeL & l) == 0L) {
                break;
              }
              if (kind > 228) {
                kind = 228;
              }
              addState(30);
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      } else {                                                // lookup for characters outside ASCII
        // Example: for c = 0x00E9, l = 0, j = 0, l1 = 1L << 0, j1 = 233 >> 6 = 3, and l2 = 1L <<
        // (233 & 63) = 1L << 41.
        int l = (currentChar >> 8);
        int j = (l >> 6);
        long l1 = (1L << (l & 63));
        int j1 = ((currentChar & 255) >> 6);
        long l2 = (1L << (currentChar & 63));
        do {
          switch (stateStack[--index]) {
            case 9:
              if (!inCharClass(l, j, j1, l1, l2)) {
                break;
              }
              if (kind > 228) {
                kind = 228;
              }
              addStates(9, 11);
              break;
            case 27:
              if (matchesStartSet(l, j, j1, l1, l2)) {
                addStatePair(27, 28);
              }
              break;
            case 29:
              if (!inCharClass(l, j, j1, l1, l2)) {
                break;
              }
              if (kind > 228) {
                kind = 228;
              }
              addState(30);
              break;
            case 30:
              if (!matchesStartSet(l, j, j1, l1, l2)) {
                break;
              }
              if (kind > 228) {
                kind = 228;
              }
              addState(30);
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      }
      // Record the longest match so far. matchedLength is the index of the last character of that
      // match, so it stays put when later characters extend no match.
      if (kind != 0x7fffffff) {
        matchedKind = kind;
        matchedLength = curPos;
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

  private static int noMatch(int param0) {
    // Every state gives -1, which matches no case in the scanner, so the scan started from it ends
    // after one round.
    switch (param0) {
      default:
        return -1;
    }
  }

  /**
   * Resumes at position 1 after a one-character lookahead found no longer token. With start state
   * -1 nothing is pushed, so the matchedKind preset by the caller is kept.
   */
  private final int continueMatch(int param0, long param1, long param2, long param3) {
    return scanWildcard(noMatch(param0), param0 + 1);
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

  private final int matchDotOrSlash(long param0, long param1) {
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
        if ((param0 & 0x400000000L) != 0L) {
          return acceptToken(1, 34);
        }
        break;
      case 0x2f:
        if ((param1 & 0x4000000000000000L) != 0L) {
          return acceptToken(1, 126);
        }
        break;
      default:
        break;
    }
    return continueMatch(0, param0, param1, 0L);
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
        resetRounds();
      }
      if (currentChar < 64) {
        long l = (1L << currentChar);
        do {
          switch (stateStack[--index]) {
            case 0:
              if ((0x100002600L & l) == 0L) {
                break;
              }
              kind = 18;
              addState(0);
              break;
            case 1:
              if ((0x100002600L & l) != 0L) {
                if (kind > 18) {
                  kind = 18;
                }
                addState(0);
              } else if (currentChar == '*') {
                stateStack[stackTop++] = 6;
              }
              break;
            case 2:
              if ((0x3ff600000000000L & l) != 0L) {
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
              if ((0x3ff600000000000L & l) == 0L) {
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
        long l = (1L << (currentChar & 63));
        do {
          switch (stateStack[--index]) {
            case 1:
            case 2:
              if ((0x7fffffe87fffffeL & l) != 0L) {
                addStatePair(2, 3);
              }
              break;
            case 7:
            case 8:
              if ((0x7fffffe87fffffeL & l) == 0L) {
                break;
              }
              if (kind > 40) {
                kind = 40;
              }
              addState(8);
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      } else {
        int l = (currentChar >> 8);
        int j = (l >> 6);
        long l1 = (1L << (l & 63));
        int j1 = ((currentChar & 255) >> 6);
        long l2 = (1L << (currentChar & 63));
        do {
          switch (stateStack[--index]) {
            case 1:
              if (inCharClass(l, j, j1, l1, l2)) {
                addStatePair(2, 3);
              }
              break;
            case 2:
              if (matchesStartSet(l, j, j1, l1, l2)) {
                addStatePair(2, 3);
              }
              break;
            case 7:
              if (!inCharClass(l, j, j1, l1, l2)) {
                break;
              }
              if (kind > 40) {
                kind = 40;
              }
              addState(8);
              break;
            case 8:
              if (!matchesStartSet(l, j, j1, l1, l2)) {
                break;
              }
              if (kind > 40) {
                kind = 40;
              }
              addState(8);
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      }
      if (kind != 0x7fffffff) {
        matchedKind = kind;
        matchedLength = curPos;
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

  private final int matchAtStart() {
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
        resetRounds();
      }
      if (currentChar < 64) {
        long l = (1L << currentChar);
        do {
          switch (stateStack[--index]) {
            case 1:
              if ((0x3ff600000000000L & l) != 0L) {
                addRange(12, 13);
              }
              break;
            case 2:
              if (currentChar == ':') {
                stateStack[stackTop++] = 3;
              }
              break;
            case 4:
              if ((0x3ff600000000000L & l) == 0L) {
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
        long l = (1L << (currentChar & 63));
        do {
          switch (stateStack[--index]) {
            case 0:
              if ((0x7fffffe87fffffeL & l) == 0L) {
                break;
              }
              if (kind > 254) {
                kind = 254;
              }
              addStates(14, 16);
              break;
            case 1:
              if ((0x7fffffe87fffffeL & l) != 0L) {
                addStatePair(1, 2);
              }
              break;
            case 3:
            case 4:
              if ((0x7fffffe87fffffeL & l) == 0L) {
                break;
              }
              if (kind > 254) {
                kind = 254;
              }
              addState(4);
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      } else {
        int l = (currentChar >> 8);
        int j = (l >> 6);
        long l1 = (1L << (l & 63));
        int j1 = ((currentChar & 255) >> 6);
        long l2 = (1L << (currentChar & 63));
        do {
          switch (stateStack[--index]) {
            case 0:
              if (!inCharClass(l, j, j1, l1, l2)) {
                break;
              }
              if (kind > 254) {
                kind = 254;
              }
              addStates(14, 16);
              break;
            case 1:
              if (matchesStartSet(l, j, j1, l1, l2)) {
                addStatePair(1, 2);
              }
              break;
            case 3:
              if (!inCharClass(l, j, j1, l1, l2)) {
                break;
              }
              if (kind > 254) {
                kind = 254;
              }
              addState(4);
              break;
            case 4:
              if (!matchesStartSet(l, j, j1, l1, l2)) {
                break;
              }
              if (kind > 254) {
                kind = 254;
              }
              addState(4);
              break;
            default:
              break;
          }
        }
        while (index != startsAt);
      }
      if (kind != 0x7fffffff) {
        matchedKind = kind;
        matchedLength = curPos;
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

  private final int rejectWithError(int param0, long param1) {
    switch (param0) {
      case 0:
        // 0x30000L covers both the '(' mask and the ':' mask, so either lone character becomes
        // kind 260.
        if ((param1 & 0x30000L) != 0L) {
          matchedKind = 260;
          return -1;
        }
        return -1;
      default:
        return -1;
    }
  }

  private final int advanceAfterReject(int param0, long param1) {
    return runFinalNfa(rejectWithError(param0, param1), param0 + 1);
  }

  // '(:' and ':)' versus single characters

  private final int matchParenOrColon() {
    switch (currentChar) {
      case 0x28:
        return matchBracketOrColon(0x10000L);
      case 0x3a:
        return matchBracketOrColon(0x20000L);
      default:
        return runFinalNfa(0, 0);
    }
  }

  // Second-character lookahead: peeks next char to confirm '(:' or ':)'

  private final int matchBracketOrColon(long param0) {
    try {
      currentChar = charStream.readChar();
    } catch (IOException ex) {
      // Called only for its effect on matchedKind, so a '(' or ':' at end of input is still
      // reported as kind 260 and the call returns 1.
      rejectWithError(0, param0);
      return 1;
    }
    switch (currentChar) {
      case 0x29:
        // '(' passes 0x10000L and ':' passes 0x20000L, so only "(:" yields kind 16 and only ":)"
        // yields kind 17.
        if ((param0 & 0x20000L) != 0L) {
          return acceptToken(1, 17);
        }
        break;
      case 0x3a:
        if ((param0 & 0x10000L) != 0L) {
          return acceptToken(1, 16);
        }
        break;
      default:
        break;
    }
    // Any other second character sets kind 260 for the first one, then runs runFinalNfa from state
    // -1 at position 1, which stops after one round.
    return advanceAfterReject(0, param0);
  }

  private final int runFinalNfa(int startState, int curPos) {
    int startsAt = 0;
    // Halves of one slot each. State 0 never pushes a successor, so this scan always stops after
    // one character.
    stackTop = 1;
    int index = 1;
    stateStack[0] = startState;
    int kind = 0x7fffffff;
    do {
      if (++stepCount == 0x7fffffff) {
        resetRounds();
      }
      if (currentChar < 64) {
        long l = (1L << currentChar);
        do {
          switch (stateStack[--index]) {
            case 0:
              if ((~0xffffd9ffL & l) != 0L) {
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
        int l = (currentChar >> 8);
        int j = (l >> 6);
        long l1 = (1L << (l & 63));
        int j1 = ((currentChar & 255) >> 6);
        long l2 = (1L << (currentChar & 63));
        do {
          switch (stateStack[--index]) {
            case 0:
              if (matchesPartSet(l, j, j1, l1, l2) && kind > 260) {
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
        matchedLength = curPos;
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

  private static int noMatchDelta(int param0) {
    switch (param0) {
      default:
        return -1;
    }
  }

  private final int advanceAfterNoMatch(int param0, long param1, long param2, long param3) {
    return scanToken2(noMatchDelta(param0), param0 + 1);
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
        return scanToken2(11, 0);
    }
  }

  private final int matchHashOrColon(long param0, long param1) {
    try {
      currentChar = charStream.readChar();
    } catch (IOException ex) {
      return 1;
    }
    switch (currentChar) {
      case 0x23:
        if ((param1 & 0x8L) != 0L) {
          return acceptToken(1, 131);
        }
        break;
      case 0x3a:
        if ((param0 & 0x10000L) != 0L) {
          return acceptToken(1, 16);
        }
        break;
      default:
        break;
    }
    // Any other second character starts scanToken2 from state -1 at position 1.
    return advanceAfterNoMatch(0, param0, 0L, param1);
  }

}
