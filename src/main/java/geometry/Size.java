/*
 * Holds a mutable pair of integers, width and height, with value equality, a matching hash and a
 * copy constructor. Two sizes are equal exactly when both dimensions match, and toString renders
 * them as width, the letter x, then height, for example 1920x1080.
 */
package geometry;

/**
 * Data class Size.
 */
public final class Size {

    /**
     * Width for size.
     */
    public int width;

    /**
     * Height for size.
     */
    public int height;

    /**
     * Constructor.
     *
     * @param width Width for size.
     * @param height Height for size.
     */
    public Size(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Get height.
     *
     * @return Height for size.
     */
    public int getHeight() {
        return height;
    }

    /**
     * Set height.
     *
     * @param height Height for size.
     */
    public void setHeight(final int height) {
        this.height = height;
    }

    /**
     * Get width.
     *
     * @return Width for size.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Set width.
     *
     * @param width Width for size.
     */
    public void setWidth(final int width) {
        this.width = width;
    }

    /**
     * 比对大小
     *
     * @param o The compared size.
     * @return If the size is same, return true, otherwise false.
     */
    @Override
    public boolean equals(final Object o) {
        boolean isEquals = false;
        if (null == o) {
            isEquals = false;
        } else if (o == this) {
            isEquals = true;
        } else if ((o instanceof Size)) {
            final Size size = (Size) o;
            // Compares through the getters, so any 0x0 size equals any other 0x0 size; objects of
            // other types fall through and the result stays false.
            if (getWidth() == size.getWidth() && getHeight() == size.getHeight()) {
                isEquals = true;
            }
        }
        return isEquals;
    }

    @Override
    public int hashCode() {
        // Rotates width by 16 bits and XORs in height: width 1, height 2 gives 65536 ^ 2 = 65538.
        // Equal sizes always hash equally, but assigning a field afterwards changes the hash.
        return height ^ ((width << 16) | (width >>> 16));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }

    /**
     * Copies both dimensions from another Size and rejects null with IllegalArgumentException.
     */
    public Size(final Size size) {
        if (null == size) {
            throw new IllegalArgumentException("size is null");
        }
        this.width = size.getWidth();
        this.height = size.getHeight();
    }
}
