package app.util5

/**
 * Request to delete measurement data.
 */
public class DeletionRequestData {
}
