/*
 * Models a match scoreboard with an id, local and visitor teams, a state string and an active
 * flag, plus a one-line abbreviated text form. The nested TeamScoreboard holds a team's name,
 * abbreviation and score. A static factory builds a fixed sample finished match.
 */
package com.lordetia.core.data;

import com.lordetia.core.Utils;

public class Scoreboard {
    private String id;
    private TeamScoreboard local;
    private TeamScoreboard visitor;
    private String state;
    private boolean active;

    public Scoreboard() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TeamScoreboard getLocal() {
        return local;
    }

    public void setLocal(TeamScoreboard local) {
        this.local = local;
    }

    public TeamScoreboard getVisitor() {
        return visitor;
    }

    public void setVisitor(TeamScoreboard visitor) {
        this.visitor = visitor;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Treats a scoreboard as unusable when the id or either team is missing. State and the active
     * flag are not checked.
     */
    public boolean isMalformed() {
        return id == null || visitor == null || local == null;
    }

    /**
     * Produces "LOCAL  match  VISITOR" with two spaces on each side, where the middle part comes
     * from Utils.buildMatchString. The sample scoreboard gives "ARS  " + that string + "  WAT". It
     * returns "" if either team is null, even after the local part has been appended.
     */
    public String toAbbrString() {
        StringBuilder sb = new StringBuilder();
        TeamScoreboard local = getLocal();
        if (local == null) {
            return "";
        }
        sb.append(local.getAbbr())
                .append("  ")
                .append(Utils.buildMatchString(this))
                .append("  ");

        TeamScoreboard visitor = getVisitor();
        if (visitor == null) {
            return "";
        }
        sb.append(visitor.getAbbr());
        return sb.toString();
    }

    /**
     * Returns a new, fully populated, inactive scoreboard in state "FINAL" with a 1–2 score each
     * time it is called.
     */
    public static Scoreboard generateFakeScoreboard() {
        Scoreboard scoreboard = new Scoreboard();
        scoreboard.setId("1643281");

        TeamScoreboard team1 = new TeamScoreboard();
        team1.setName("Arsenal");
        team1.setAbbr("ARS");
        team1.setScore(1);

        TeamScoreboard team2 = new TeamScoreboard();
        team2.setName("Watford");
        team2.setAbbr("WAT");
        team2.setScore(2);

        scoreboard.setLocal(team1);
        scoreboard.setVisitor(team2);
        scoreboard.setState("FINAL");
        scoreboard.setActive(false);
        return scoreboard;
    }

    public static class TeamScoreboard {
        private String name;
        private String abbr;
        private int score;

        public TeamScoreboard() {}

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAbbr() {
            return abbr;
        }

        public void setAbbr(String abbr) {
            this.abbr = abbr;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

    }
}
