// Stand-in for a B4A Crypter library (outside code that no registry serves); the app only creates it.
package de.donmanfred;

public class CrypterWrapper {
}
