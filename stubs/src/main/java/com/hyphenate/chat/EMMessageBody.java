// Stand-in for Hyphenate / Easemob: base of message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
