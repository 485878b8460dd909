/*
 * Socket "new_game_request" payload: a game request from another user, with its id, the game
 * type and who sent it. Read through getters from Java and Kotlin alike.
 */
package com.evviren.hola.app.data.network.socket.response;

import com.evviren.hola.app.data.network.response.With;

public class GameRequestResponse {

    private String id;
    private String gameType;
    private With with;

    public String getId() {
        return id;
    }

    public String getGameType() {
        return gameType;
    }

    public With getWith() {
        return with;
    }
}
