/*
 * Holds a screen coordinate as two public floats, x and y, with plain getters and setters. Both
 * default to 0.
 */
package app.base.sdk;

/**
 * 坐标点
 */
public class ScreenPoint extends BaseModel {

    public float x;

    public float y;

    public void setY(float y) {
        this.y = y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
