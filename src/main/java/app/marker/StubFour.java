package app.marker;

public final class StubFour {
}
