/*
 * Carries one Gali Desawar market as plain strings and can travel inside an Intent extra because
 * it is Serializable. Its fields are public, and each setter only stores its argument with no
 * checks, so null or empty values pass straight through.
 */
package app.model;

import java.io.Serializable;

/**
 * One Gali Desawar market from api-galidisswar-game (msgStatus "2" = closed). Passed to
 * ScreenGaliDesawarGame as "gameObject".
 */
public final class GaliDesawarGameItem implements Serializable {
    public String gameName;
    public String openTime;
    public String openResult;
    public String closeResult;
    public String msg;
    public String msgStatus;
    public String gameId;
    public String closeTimeSort;

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOpenResult(String openResult) {
        this.openResult = openResult;
    }

    public void setCloseResult(String closeResult) {
        this.closeResult = closeResult;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setCloseTimeSort(String closeTimeSort) {
        // The sort key is stored exactly as given; this class does not parse it as a time or
        // compare it.
        this.closeTimeSort = closeTimeSort;
    }
}
