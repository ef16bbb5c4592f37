// Generated from src/main/java/uniffi/tern_mobile/tern_mobile.kt (uniffiCheckApiChecksums):
// each function returns the 16-bit value the bindings compare against at load time.
// Regenerate when the bindings change; do not edit by hand.

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_func_call_room_id() -> u16 {
    2641
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_func_call_target_member() -> u16 {
    61811
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_func_sfu_call_cap() -> u16 {
    16922
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_accept_platform_transcript() -> u16 {
    28995
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_act_on_report() -> u16 {
    7888
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_active_statuses() -> u16 {
    45188
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_add_contact() -> u16 {
    51582
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_age_claim_clear() -> u16 {
    26069
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_age_claim_record() -> u16 {
    40522
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_age_status() -> u16 {
    5535
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_agent_actions() -> u16 {
    61588
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_agent_actions_export() -> u16 {
    38139
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_agent_custody_lock() -> u16 {
    8057
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_agent_custody_status() -> u16 {
    54460
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_agent_custody_unlock() -> u16 {
    32818
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_agent_delegate() -> u16 {
    20931
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_agent_delegations() -> u16 {
    29360
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_agent_identity_card() -> u16 {
    5841
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_agent_policy() -> u16 {
    64919
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_agent_present() -> u16 {
    28489
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_agent_revocation_bundle() -> u16 {
    7073
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_agent_revoke() -> u16 {
    5412
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_agent_rotate() -> u16 {
    25401
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_ai_tier() -> u16 {
    30913
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_ai_tier_label() -> u16 {
    259
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_apple_ask_context() -> u16 {
    39216
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_apple_catch_up_context() -> u16 {
    12846
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_apple_status_note() -> u16 {
    51209
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_attachment_path_for() -> u16 {
    25591
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_billing_checkout_url() -> u16 {
    12127
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_billing_claim() -> u16 {
    24104
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_block_member() -> u16 {
    38807
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_blocked_members() -> u16 {
    3709
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_board_add() -> u16 {
    3493
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_board_confirm() -> u16 {
    13247
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_board_dismiss() -> u16 {
    29298
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_board_post_digest() -> u16 {
    1458
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_board_remove() -> u16 {
    62563
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_board_set_done() -> u16 {
    28229
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_call_apply() -> u16 {
    50462
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_call_diagnostics() -> u16 {
    58616
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_call_note() -> u16 {
    55544
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_call_poll() -> u16 {
    63531
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_call_pump() -> u16 {
    22345
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_call_ring() -> u16 {
    270
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_call_signal() -> u16 {
    50673
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_call_snapshot() -> u16 {
    17120
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_call_tick() -> u16 {
    27845
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_calls() -> u16 {
    8694
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_cancel_sidecar() -> u16 {
    24691
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_catch_me_up() -> u16 {
    51893
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_catch_me_up_in() -> u16 {
    27510
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_catch_me_up_neural() -> u16 {
    14813
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_catch_me_up_neural_in() -> u16 {
    18179
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_channel_latest() -> u16 {
    18187
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_channel_messages() -> u16 {
    28761
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_channel_page() -> u16 {
    51420
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_channel_page_around() -> u16 {
    23073
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_channels() -> u16 {
    12323
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_clear_my_avatar() -> u16 {
    56466
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_clear_recent_emoji() -> u16 {
    52787
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_clear_room_photo() -> u16 {
    43129
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_clear_space_for_me() -> u16 {
    9952
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_connection_state() -> u16 {
    29050
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_contacts() -> u16 {
    59762
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_create_channel() -> u16 {
    28239
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_create_space() -> u16 {
    59578
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_decline_noticed() -> u16 {
    41675
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_delete_message() -> u16 {
    38700
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_delete_message_in() -> u16 {
    24565
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_desk_call() -> u16 {
    26700
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_desk_calls_available() -> u16 {
    15640
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_desk_calls_start() -> u16 {
    3418
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_desk_screen_access() -> u16 {
    62928
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_desk_screen_access_request() -> u16 {
    53395
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_desk_screen_frame() -> u16 {
    41654
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_desk_screen_thumbnail() -> u16 {
    15548
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_desk_screens() -> u16 {
    7223
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_desk_share_start() -> u16 {
    29877
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_desk_share_state() -> u16 {
    34175
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_desk_share_stop() -> u16 {
    58685
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_desk_video_frame() -> u16 {
    14264
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_disappearing() -> u16 {
    40005
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_dismiss_remember() -> u16 {
    23848
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_display_name() -> u16 {
    51275
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_edit_message() -> u16 {
    9753
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_edit_message_in() -> u16 {
    23652
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_file_moderation_appeal() -> u16 {
    60883
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_forget_contact() -> u16 {
    50603
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_forward_message() -> u16 {
    6191
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_hide_message() -> u16 {
    24021
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_household_board() -> u16 {
    10542
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_household_digest() -> u16 {
    2879
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_is_configured() -> u16 {
    33587
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_join_space() -> u16 {
    21313
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_leave_space() -> u16 {
    33515
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_mandate_check_now() -> u16 {
    50063
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_mandate_checks() -> u16 {
    30591
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_mandate_issue() -> u16 {
    18011
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_mandate_preview() -> u16 {
    31855
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_mandate_revoke() -> u16 {
    26296
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_mandate_run() -> u16 {
    28552
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_mandate_schedule() -> u16 {
    22532
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_mandate_tick() -> u16 {
    56328
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_mandates() -> u16 {
    59863
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_mark_read() -> u16 {
    6307
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_mark_read_in() -> u16 {
    19299
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_mark_unread() -> u16 {
    14910
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_member_list() -> u16 {
    28615
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_members() -> u16 {
    32421
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_memory_accept() -> u16 {
    60433
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_memory_classes() -> u16 {
    32477
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_memory_confirm() -> u16 {
    864
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_memory_export() -> u16 {
    1924
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_memory_forget() -> u16 {
    56834
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_memory_items() -> u16 {
    49038
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_memory_remember() -> u16 {
    33650
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_messages() -> u16 {
    43659
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_moderation_ai_note() -> u16 {
    32528
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_moderation_cases() -> u16 {
    30995
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_moderation_log() -> u16 {
    2659
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_moderation_queue() -> u16 {
    58609
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_my_identity_card() -> u16 {
    25474
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_my_moderation() -> u16 {
    28499
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_my_role() -> u16 {
    28348
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_neural_engine_available() -> u16 {
    28983
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_neural_model_present() -> u16 {
    60149
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_note_replace() -> u16 {
    10099
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_note_text() -> u16 {
    27444
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_notify_typing() -> u16 {
    64133
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_open_view_once() -> u16 {
    31152
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_page_size() -> u16 {
    55150
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_pin_message() -> u16 {
    35421
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_pinned_messages() -> u16 {
    65336
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_plan() -> u16 {
    12498
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_post_media_status() -> u16 {
    57833
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_post_text_status() -> u16 {
    26042
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_presence_beat() -> u16 {
    48445
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_presence_leave() -> u16 {
    1376
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_preview_card() -> u16 {
    8266
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_prewarm_neural_model() -> u16 {
    38105
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_purchase_availability() -> u16 {
    25057
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_purchase_cancel() -> u16 {
    42708
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_purchase_confirm() -> u16 {
    1745
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_purchase_dispute_export() -> u16 {
    59506
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_purchase_quote() -> u16 {
    27283
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_purchase_receipts() -> u16 {
    40424
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_purchase_register_confirmation_key() -> u16 {
    29850
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_purchase_sandbox_provision() -> u16 {
    17098
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_recent_emoji() -> u16 {
    42505
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_reconnect_now() -> u16 {
    13989
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_record_emoji_use() -> u16 {
    58580
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_reflect_now() -> u16 {
    32412
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_remove_member() -> u16 {
    19053
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_rename_channel() -> u16 {
    47968
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_rename_contact() -> u16 {
    41516
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_report_message() -> u16 {
    9956
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_reset_room_keys() -> u16 {
    29686
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_resolve_moderation_appeal() -> u16 {
    41166
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_restore_agents() -> u16 {
    24681
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_reverse_moderation_decision() -> u16 {
    52821
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_revoke_all_agents() -> u16 {
    28983
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_room_identities() -> u16 {
    36060
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_room_invite_card() -> u16 {
    49127
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_room_photo_gate() -> u16 {
    25060
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_room_standing() -> u16 {
    22612
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_saved_messages() -> u16 {
    20002
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_seal_attachment() -> u16 {
    40661
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_search() -> u16 {
    22429
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_search_is_semantic() -> u16 {
    63053
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_send_attachment() -> u16 {
    55026
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_send_attachment_in() -> u16 {
    64841
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_send_captioned_attachment_in() -> u16 {
    10033
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_send_file_in() -> u16 {
    58697
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_send_media() -> u16 {
    63406
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_send_media_captioned() -> u16 {
    30406
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_send_message() -> u16 {
    23861
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_send_message_in() -> u16 {
    55869
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_send_reply_in() -> u16 {
    45550
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_send_thread_reply() -> u16 {
    15827
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_send_view_once_in() -> u16 {
    58056
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_agent_limits() -> u16 {
    15307
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_agent_mode() -> u16 {
    34388
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_autonomy_mode() -> u16 {
    3291
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_cooling_off() -> u16 {
    22502
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_disappearing() -> u16 {
    53599
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_invite_rules() -> u16 {
    20651
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_member_role() -> u16 {
    52218
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_muted() -> u16 {
    16926
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_my_avatar() -> u16 {
    730
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_my_space_profile() -> u16 {
    20860
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_push_token() -> u16 {
    37293
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_room_photo() -> u16 {
    17740
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_space_pinned() -> u16 {
    37303
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_starred() -> u16 {
    51248
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_vaulted() -> u16 {
    41717
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_set_voip_token() -> u16 {
    2445
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_setup() -> u16 {
    26770
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_sidecar_ask() -> u16 {
    5461
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_space_home() -> u16 {
    9207
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_space_profiles() -> u16 {
    57788
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_spaces() -> u16 {
    1673
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_spaces_impl() -> u16 {
    19054
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_start_sync() -> u16 {
    52117
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_subscribe() -> u16 {
    29639
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_suggest_replies() -> u16 {
    8570
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_thread_latest() -> u16 {
    2914
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_thread_marks() -> u16 {
    18043
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_thread_page() -> u16 {
    56168
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_thread_page_size() -> u16 {
    2471
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_thread_root_of() -> u16 {
    61158
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_toggle_reaction() -> u16 {
    21192
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_toggle_reaction_in() -> u16 {
    17598
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_transcribe_voice_note() -> u16 {
    55391
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_transcript_for() -> u16 {
    34415
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_transcription_engine_label() -> u16 {
    22296
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_transcription_model_path() -> u16 {
    31500
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_transcription_status() -> u16 {
    37665
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_transparency_export() -> u16 {
    2781
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_typing_users() -> u16 {
    7866
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_unblock_member() -> u16 {
    45811
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_unload_neural_model() -> u16 {
    58128
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_unload_speech_model() -> u16 {
    57479
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_unpin_message() -> u16 {
    19889
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_vaulted_spaces() -> u16 {
    44384
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_verify_apple_answer() -> u16 {
    29433
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_verify_apple_catch_up() -> u16 {
    21359
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_verify_apple_reply() -> u16 {
    2112
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_view_status() -> u16 {
    50488
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_voice_announce() -> u16 {
    45185
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_voice_heartbeat_secs() -> u16 {
    35325
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_voice_room_create() -> u16 {
    65261
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_voice_rooms() -> u16 {
    51968
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_who_is_around() -> u16 {
    44334
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_write_avatar() -> u16 {
    64659
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_ternclient_write_room_photo() -> u16 {
    48339
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_constructor_ternclient_new() -> u16 {
    31522
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_checksum_method_spaceobserver_on_space_changed() -> u16 {
    54314
}
