package oracle.xquery.parser;

import java.io.IOException;
import java.util.Vector;

public final class XQueryLexer implements TokenManager {
    private Vector pendingTokens = new Vector<>();
    static final long[] stateMask0 = {0L, 0L, 0L, -36028797027352577L};
    static final long[] stateMask1 = {9219994337134247935L, 9223372036854775294L, -1L, -274156627316187121L};
    static final long[] stateMask2 = {16777215L, -65536L, -576458553280167937L, 3L};
    static final long[] charBitsQ = {5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L};
    static final long[] charSetY = {0L, 0L, 36028797018963968L, -36028797027352577L};
    static final long[] axisBitsZ = {16777215L, -65536L, -576458553280167937L, 196611L};
    protected CharStream charStream;
    private final int[] stateSet = new int[2160];
    protected char currentChar;
    int stackTop;
    int stepCount;
    int matchedLength;
    int matchedKind;

    // Runs the state machine from the given start state over the input, recording the
    // best token kind and its length; returns the position reached.
    private final int scanToken4(int startState, int len) {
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
                                if (!isContentChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addRange(276, 279);
                                break;
                            case 32:
                                if (!isContentChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addRange(272, 275);
                                break;
                            case 45:
                                if (inCharClass(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    if (bestKind > 129) {
                                        bestKind = 129;
                                    }
                                    markRange(498, 507);
                                }
                                break;
                            case 47:
                                if (inCharClass(hiByte, hiWord, loWord, hiBit, loBit)) {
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
                                if (!isContentChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addRange(306, 309);
                                break;
                            case 100:
                                if (!isContentChar(hiByte, hiWord, loWord, hiBit, loBit)) {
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
                                if (!inCharClass(hiByte, hiWord, loWord, hiBit, loBit)) {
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
                                if (inCharClass(hiByte, hiWord, loWord, hiBit, loBit)) {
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
                                if (!inCharClass(hiByte, hiWord, loWord, hiBit, loBit)) {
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
                                if (!inCharClass(hiByte, hiWord, loWord, hiBit, loBit)) {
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
                                if (!inCharClass(hiByte, hiWord, loWord, hiBit, loBit)) {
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
                                if (!inCharClass(hiByte, hiWord, loWord, hiBit, loBit)) {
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
                                if (!isContentChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addRange(284, 287);
                                break;
                            case 825:
                                if (!isContentChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                    break;
                                }
                                addRange(280, 283);
                                break;
                            case 909:
                                if (!inCharClass(hiByte, hiWord, loWord, hiBit, loBit)) {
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
                                if (!inCharClass(hiByte, hiWord, loWord, hiBit, loBit)) {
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
                this.matchedLength = len;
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
}
