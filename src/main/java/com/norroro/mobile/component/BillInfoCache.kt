/*
 * Holds the display texts and icons for bill records, keyed by integer record type and, per
 * category, by sub-type code. A single instance, built on first getInstance call, fills its
 * SparseArray tables in the constructor by resolving string resources through StringUtils.
 * getIconRes and getRecordLabel then read those tables. Texts are resolved once when loaded, so
 * reload clears the label tables and resolves them again, while the icon table keeps what was
 * loaded at construction.
 */
package com.norroro.mobile.component

import android.util.SparseArray
import android.util.SparseIntArray
import com.blankj.utilcode.util.StringUtils
import com.lmlite.mobile.R

class BillInfoCache private constructor() {

  /**
   * Top-level record type to label; several types share one text, e.g. 1, 2 and 11 all give the
   * gift-record string, and 9 and 12 give the exchange string.
   */
  private val recordLabels = SparseArray<String>(12)
  /**
   * Record type to drawable resource ID; SparseIntArray stores plain ints without boxing.
   */
  private val recordIcons = SparseIntArray(12)

  // 分类标签集合
  private val exchangeLabels = SparseArray<String>(5)
  /**
   * The constructor numbers are only initial capacities; SparseArray grows past them as entries
   * are put.
   */
  private val officialLabels = SparseArray<String>(3)
  private val spendingLabels = SparseArray<String>(10)
  private val gameLabels = SparseArray<String>(11)
  private val eventRewardLabels = SparseArray<String>(8)
  private val diamondLabels = SparseArray<String>(2)
  private val coinLabels = SparseArray<String>(1)
  private val admissionLabels = SparseArray<String>(1)

  // 分类映射
  private val categoryLabels = SparseArray<SparseArray<String>>(10).apply {
    // Holds the same SparseArray objects as the fields above, so reload's clear and refill show
    // through here without rebuilding this map.
    put(4, exchangeLabels)     // 官方转交
    put(10, officialLabels)     // 官方转交
    put(5, spendingLabels)      // 聊天室互动
    put(6, gameLabels)          // 聊天室游戏
    put(7, eventRewardLabels)   // 活动奖励
    put(9, diamondLabels)       // 兑换
    put(12, coinLabels)         // 兑换
    put(11, admissionLabels)    // 礼物记录
  }

  /**
   * Runs inside the lock in getInstance, so the tables are filled before the instance is stored
   * and handed out.
   */
  init {
    loadRecordLabels()
    loadIconMappings()
    loadExchangeLabels()
    loadOfficialLabels()
    loadSpendingLabels()
    loadGameLabels()
    loadEventRewardLabels()
    loadCoinLabels()
    loadAdmissionLabels()
  }

  /**
   * 获取类型对应的图标资源ID
   *
   * @param type 记录类型
   * @return 图标资源ID，未找到对应的图标时返回0
   */
  fun getIconRes(type: Int): Int {
    // Example: getIconRes(8) gives ic_bill_shopping, while an unmapped type such as 13 falls back
    // to 0, which callers must treat as no icon.
    return recordIcons.get(type, 0)
  }

  /**
   * 根据记录类型获取对应的标签文本
   *
   * @param type 记录类型
   * @return 标签文本
   */
  fun getRecordLabel(type: Int): String {
    // SparseArray.get returns null for a missing key, so an unknown type such as 13 yields an
    // empty label rather than null.
    return recordLabels.get(type) ?: ""
  }

  // 重新加载标签文本
  fun reload() {
    // Clearing first guarantees each table holds only texts resolved in this pass, not a mix with
    // earlier ones.
    recordLabels.clear()
    exchangeLabels.clear()
    officialLabels.clear()
    spendingLabels.clear()
    gameLabels.clear()
    eventRewardLabels.clear()
    diamondLabels.clear()
    coinLabels.clear()
    admissionLabels.clear()
    // Each getString call resolves against the resources as they are now, so the texts follow the
    // configuration current at this call.
    loadRecordLabels()
    loadExchangeLabels()
    loadOfficialLabels()
    loadSpendingLabels()
    loadGameLabels()
    loadEventRewardLabels()
    loadDiamondLabels()
    loadCoinLabels()
    loadAdmissionLabels()
  }


  /**
   * Key 1000 here is a separate entry from key 1000 in exchangeLabels; codes are only unique
   * within one table.
   */
  private fun loadCoinLabels() {
    coinLabels.apply {
      put(1000, StringUtils.getString(R.string.s_1500_exchanged_into_coins))
    }
  }

  private fun loadDiamondLabels() {
    diamondLabels.apply {
      put(1014, StringUtils.getString(R.string.s_1500_exchanged_from_diamonds))
      put(1029, StringUtils.getString(R.string.s_1500_exchanged_from_diamonds))
    }

  }

  private fun loadExchangeLabels() {
    exchangeLabels.apply {
      // Keys are put out of numeric order (20 before 14); SparseArray keeps its keys sorted
      // itself, so put order does not matter.
      put(20, StringUtils.getString(R.string.empty_s_1500_official_deduction1))
      put(14, StringUtils.getString(R.string.s_1500_recharged_through_the_coins_agent))
      put(1000, StringUtils.getString(R.string.s_1500_in))
      put(1001, StringUtils.getString(R.string.empty_s_1500_official_giving1))
      put(1013, StringUtils.getString(R.string.s_1500_recharged_through_the_coins_agent))
    }

  }

  private fun loadAdmissionLabels() {
    admissionLabels.apply {
      put(3, StringUtils.getString(R.string.s_1500_earnings_of_room_admission_fee))
    }
  }

  private fun loadOfficialLabels() {
    officialLabels.apply {
      put(4, StringUtils.getString(R.string.s_1500_official_giving))
      put(1001, StringUtils.getString(R.string.s_1500_salary_calculation))
      put(1002, StringUtils.getString(R.string.s_1500_official_deduction))
    }
  }

  private fun loadEventRewardLabels() {
    eventRewardLabels.apply {
      put(1004, StringUtils.getString(R.string.s_1500_reward_for_daily_check))
      put(1017, StringUtils.getString(R.string.s_1500_rewards_for_the_weekly_top3_agencies))
      put(1022, StringUtils.getString(R.string.s_1500_rewards_for_event_host_task))
      put(1025, StringUtils.getString(R.string.s_1500_rewards_for_host_weekly_task))
      put(1026, StringUtils.getString(R.string.s_1500_rewards_for_president_weekly_task))
      put(1028, StringUtils.getString(R.string.s_1500_rewards_for_event_ss_agency))
      put(1035, StringUtils.getString(R.string.s_1500_reward_for_event_room_gift_wrap))
      put(1038, StringUtils.getString(R.string.s_1500_rewards_for_event_friend_invitation))
    }
  }

  private fun loadIconMappings() {
    recordIcons.apply {
      // Keys mirror recordLabels one to one, types 1 to 12; a new record type needs an entry in
      // both tables.
      put(1, R.drawable.ic_bill_gift_record)
      put(2, R.drawable.ic_bill_gift_record)
      put(3, R.drawable.ic_bill_gift_record)
      put(4, R.drawable.ic_bill_official_transaction)
      put(5, R.drawable.ic_bill_room_interactive)
      put(6, R.drawable.ic_bill_room_game)
      put(7, R.drawable.ic_bill_event_reward)
      put(8, R.drawable.ic_bill_shopping)
      put(9, R.drawable.ic_bill_exchange)
      put(10, R.drawable.ic_bill_official_transaction)
      put(11, R.drawable.ic_bill_gift_record)
      put(12, R.drawable.ic_bill_exchange)
    }
  }

  private fun loadGameLabels() {
    gameLabels.apply {
      // Each game has one code for its investment text and another for its reward text, e.g. 12
      // and 1011 for teen patti.
      put(12, StringUtils.getString(R.string.s_1500_investment_of_game_teen_patti))
      put(13, StringUtils.getString(R.string.s_1500_investment_of_game_fruit_loops))
      put(17, StringUtils.getString(R.string.s_1500_investment_of_game_ferris_wheel))
      put(19, StringUtils.getString(R.string.s_1500_investment_of_game_crazy_draw))
      put(22, StringUtils.getString(R.string.s_1500_investment_of_game_roulette))
      put(24, StringUtils.getString(R.string.s_1530_investment_for_game_lucky_fruit))
      put(25, StringUtils.getString(R.string.s_1580_investment_of_game_dargon_king))
      put(27, StringUtils.getString(R.string.s_1590_investment_of_game_greedy))
      put(1011, StringUtils.getString(R.string.s_1500_reward_for_game_teen_patti))
      put(1012, StringUtils.getString(R.string.s_1500_reward_for_game_fruit_loops))
      put(1009, StringUtils.getString(R.string.s_1500_reward_for_gift_bomb))
      put(1021, StringUtils.getString(R.string.s_1500_reward_for_game_ferris_wheel))
      put(1023, StringUtils.getString(R.string.s_1500_reward_for_game_crazy_draw))
      put(1031, StringUtils.getString(R.string.s_1500_reward_for_game_roulette))
      put(1045, StringUtils.getString(R.string.s_1530_reward_for_ame_lucky_fruit))
      put(1054, StringUtils.getString(R.string.s_1580_reward_of_game_dargon_king))
      put(1058, StringUtils.getString(R.string.s_1590_reward_of_game_greedy))
    }
  }

  private fun loadSpendingLabels() {
    spendingLabels.apply {
      put(6, StringUtils.getString(R.string.s_1500_sent_lucky_bag))
      put(11, StringUtils.getString(R.string.s_1500_pay_the_entrance_fee_for_the_wheel_of_fortune))
      put(15, StringUtils.getString(R.string.s_1500_payment_for_customized_room_theme_uploaded_))
      put(18, StringUtils.getString(R.string.s_1500_sent_bullet_in_the_room))
      put(23, StringUtils.getString(R.string.s_1500_payment_of_admission_fee_for_the_room))
      put(1003, StringUtils.getString(R.string.s_1500_refund_for_customized_room_theme))
      put(1005, StringUtils.getString(R.string.s_1500_received_the_lucky_bag_from_the_user))
      put(1010, StringUtils.getString(R.string.s_1500_reward_of_wheel_of_fortune))
      put(1040, StringUtils.getString(R.string.s_1500_refund_for_wheel_of_fortune_dismissing))
      put(1041, StringUtils.getString(R.string.s_1500_refund_for_lucky_bag))
      put(1050, StringUtils.getString(R.string.s_1570_pk_rewards_for_participating_in_pk))
    }
  }

  private fun loadRecordLabels() {

    recordLabels.apply {
      put(1, StringUtils.getString(R.string.s_1500_gift_record))
      put(2, StringUtils.getString(R.string.s_1500_gift_record))
      put(3, StringUtils.getString(R.string.s_1500_return_record))
      put(4, StringUtils.getString(R.string.s_1500_official_transacation))
      put(5, StringUtils.getString(R.string.s_1500_room_interactive))
      put(6, StringUtils.getString(R.string.s_1500_room_game))
      put(7, StringUtils.getString(R.string.s_1500_event_reward))
      put(8, StringUtils.getString(R.string.s_1500_shopping))
      put(9, StringUtils.getString(R.string.s_1500_exchange))
      put(10, StringUtils.getString(R.string.s_1500_official_transacation))
      put(11, StringUtils.getString(R.string.s_1500_gift_record))
      put(12, StringUtils.getString(R.string.s_1500_exchange))
    }
  }

  companion object {
    /**
     * Makes the stored instance visible to threads that read it outside the lock.
     */
    @Volatile
    private var instance: BillInfoCache? = null

    fun getInstance(): BillInfoCache {
      if (instance == null) {
        // The unlocked check skips locking once the instance exists; the second check inside stops
        // two threads that both saw null from each building one.
        synchronized(this) {
          if (instance == null) {
            instance = BillInfoCache()
          }
        }
      }
      // Non-null here because the field is set before this point and never reset.
      return instance!!
    }
  }

}
