package oracle.xquery.parser;

import java.io.IOException;
import java.util.Vector;

/**
 * 词法分析器，按字符驱动基于位图的 NFA 状态机。
 */
public final class XQueryLexer implements TokenManager 
{
	private Vector pendingTokens = new Vector();

	static final long[] stateMask0 = {0L, 0L, 0L, -36028797027352577L};
	static final long[] stateMask1 = {9219994337134247935L, 9223372036854775294L, -1L, -274156627316187121L};
	static final long[] stateMask2 = {16777215L, -65536L, -576458553280167937L, 3L};
	static final long[] charBitsP = {0L, 0L, -4294967296L, 36028797018898495L};
	static final long[] charBitsQ = {5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L};
	static final long[] axisBitsZ = {16777215L, -65536L, -576458553280167937L, 196611L};

	/**
	 * Source of characters after the first; loop reads one character per step only after the
	 * previous step left live states.
	 */
	protected CharStream charStream;

	/** Lexer state. */
	private final int[] stateStack = new int[2160];
	/**
	 * The character being tested. It must already hold the character at the start position when
	 * loop is entered.
	 */
	protected char currentChar;
	/**
	 * Next free slot in the half of stateStack that collects states for the next character.
	 */
	int stackTop;
	/**
	 * Grows by one for every character loop examines.
	 */
	int stepCount;
	/**
	 * Index of the last character at which some state accepted, written by loop.
	 */
	int matchedLength;
	/**
	 * Smallest kind accepted at matchedLength; lower kind numbers take priority at the same
	 * position.
	 */
	int matchedKind;

	/**
	 * 从起始状态出发逐字符推进 NFA，记录最短的匹配种类及其位置，
	 * 返回扫描停止时的位置。
	 */
	private final int loop(int startState, int curPos) {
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
							// (ASCII branch) or via matchesSingleSet (non-ASCII).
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
						// tests inCharClass while 60 tests matchesStartSet, so they differ there.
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
							// State 8 and state 59 test inCharClass; the other name-continuing
							// states test matchesStartSet. The two predicates are called
							// separately and are not interchangeable here.
							if (inCharClass(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 18:
							if (matchesSingleSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addRange(62, 65);
							}
							break;
						case 40:
							if (matchesSingleSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addRange(58, 61);
							}
							break;
						case 54:
						// For non-ASCII input 476 shares state 54's rule. In the ASCII branches
						// 476 has its own case.
						case 476:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 59:
							if (!inCharClass(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								break;
							}
							if (snapshotKind > 40) {
								snapshotKind = 40;
							}
							markState(60);
							break;
						case 60:
							if (!matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								break;
							}
							if (snapshotKind > 40) {
								snapshotKind = 40;
							}
							markState(60);
							break;
						case 66:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 69:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 104:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 135:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 166:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 167:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 403:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 412:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 429:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 454:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 465:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 475:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 477:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 485:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 508:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						case 511:
							if (matchesStartSet(hiByte, hiIndex, loIndex, hiBit, loBit)) {
								addPair(54, 55);
							}
							break;
						default:
							break;
					}
				} while (offset != startsAt);
			}
			// The recorded match is overwritten at every position where some state accepts. It
			// therefore ends at the last accepting position reached, the longest match. loop never
			// resets matchedKind or matchedLength, so they keep their earlier values when nothing
			// accepts.
			if (snapshotKind != Integer.MAX_VALUE) {
				matchedKind = snapshotKind;
				// This stores the index of the character that accepted, not a count. Example:
				// starting at curPos 0 with acceptance on characters 0 and 2 and all states dead
				// at character 3, matchedLength is 2 and loop returns 4.
				matchedLength = curPos;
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
				// match already recorded stays in matchedKind and matchedLength.
				return curPos;
			}
		}
	}
}
