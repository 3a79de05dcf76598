/*
 * Declares a repository type with no members beyond those of BaseRepository.
 */
package com.xy.four_u.data.net.repository;

import com.xy.four_u.base.BaseRepository;

public class PayRepository extends BaseRepository {
}
