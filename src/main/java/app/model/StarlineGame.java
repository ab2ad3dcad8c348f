package app.model;

import java.io.Serializable;

/**
 * One Starline slot from api-starline-game (msgStatus "2" = closed). Passed to ScreenStarlineGame
 * as "gameObject".
 */
public final class StarlineGame implements Serializable {
    /**
     * Only open fields: a slot carries no close time or close result.
     */
    public String gameId;
    public String gameName;
    public String openTime;
    public String openResult;
    public String msg;
    public String msgStatus;
}
