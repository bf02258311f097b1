/*
 * Three constants with no data; the order HUMAN, COMPUTER, NETWORK fixes their ordinals.
 */
package player;

/**
 * Who plays a side: the person at this device, the AI, or the opponent across the network.
 */
public enum PlayerType {
    HUMAN,
    COMPUTER,
    NETWORK
}
