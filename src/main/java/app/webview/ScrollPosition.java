/*
 * An immutable pair of int coordinates that is equal to another when both x and y match;
 * WebViewState starts it at (0, 0).
 */
package app.webview;

/**
 * Scroll position data
 * 스크롤 위치 데이터
 */
public final class ScrollPosition {
    public final int x;
    public final int y;

    public ScrollPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ScrollPosition)) {
            return false;
        }
        if(this.x != ((ScrollPosition)other).x) {
            return false;
        }
        return this.y == ((ScrollPosition)other).y;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (1, 2) hashes to 1 * 31 + 2 = 33, and (0,
        // 0) hashes to 0.
        return Integer.hashCode(this.y) + Integer.hashCode(this.x) * 0x1F;
    }

    @Override
    public final String toString() {
        return "ScrollPosition(x=" + this.x + ", y=" + this.y + ')';
    }
}
