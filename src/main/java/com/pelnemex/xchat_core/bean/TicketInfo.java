/*
 * Wraps a list of Ticket entries, each a nested Serializable holding one string, in a Serializable
 * bean.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

public class TicketInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Ticket> tickets;

    public List<Ticket> getTickets() {
        return tickets;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    /**
     * Static nested, so it holds no reference to an outer TicketInfo and can be built or
     * serialized on its own.
     */
    public static class Ticket implements Serializable {
        private static final long serialVersionUID = 1L;

        private String ticket;

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }
    }
}
