/*
 * Adds no members beyond the inherited BaseRepository request helpers.
 */
package com.pelnemex.xchat_core.repository;

public class GeneralRepository extends BaseRepository {
}
