/*
 * Business identifiers, each carrying a distinct one-byte value from 1 to 9.
 */
package com.common.support.firebreak.config

enum class BizConfig(val value: Byte) {
    NorriraLite(1),
    Norrira(2),
    Ludo(3),
    NorriraMatch(4),
    NorriraChat(5),
    WeMuslim(6),
    Baloot(7),
    Domino(8),
    CarMatch(9);
}
