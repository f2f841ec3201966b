package com.google.android.libraries.handwriting.networkrecognizer;

/**
 * Holds the network recognizer's HTTP connections; FixedKeepAlive is the keep-alive strategy made
 * for it. The network recognizer that uses them is not in this tree, so nothing more is here.
 */
final class ConnectionHolder {
}
