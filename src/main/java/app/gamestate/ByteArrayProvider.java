/*
 * Hands out a byte array through a single getter, getBytes.
 */
package app.gamestate;

public interface ByteArrayProvider {
    byte[] getBytes();
}
