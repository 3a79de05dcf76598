/*
 * Declares a repository with no members of its own; everything it offers comes from
 * BaseRepository.
 */
package com.xy.four_u.data.net.repository;

import com.xy.four_u.base.BaseRepository;

public class UrlRepository extends BaseRepository{
}
