package com.norrira.games.common.chat.entity;

/**
 * A team invite to a Carrom room. It carries the team invite's fields and body under the team
 * invite type, so the receiver reads it as a team invite; the sender's chat page keeps it apart
 * to expire the friend's earlier Carrom invites and to join through the Carrom team request.
 */
public class CarromTeamInviteMsg extends TeamInviteMsg {
}
