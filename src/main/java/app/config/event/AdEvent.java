package app.config.event;

/**
 * An ad event on the AppEventBus: 2001 element ad loaded, 2002 ad closed, 2003 full-screen ad
 * coming, 2006 Wi-Fi page refreshed.
 */
public class AdEvent {
    private final int type;

    public AdEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
