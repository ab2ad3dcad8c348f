package app.model;

import java.io.Serializable;

/**
 * One main market from api-get-dashboard-data "result": times, results and its open/closed state
 * (msgStatus "2" = closed, msg the status line). Passed to ScreenMainGame as "gameObject" and to
 * TopWinner inside "gameList".
 */
public final class GameChartItem implements Serializable {
    /**
     * Every field is a string, even the times and results; Serializable lets the whole item travel
     * as an intent extra.
     */
    public String gameId;
    public String gameName;
    public String openTime;
    public String closeTime;
    public String msg;
    public String msgStatus;
    public String openResult;
    public String closeResult;
    public String webChartUrl;
}
