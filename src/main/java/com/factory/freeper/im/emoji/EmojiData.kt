/*
 * Holds one emoji string taken from the emoji asset list.
 */
package com.factory.freeper.im.emoji

class EmojiData(val nameChars: String) {
}
