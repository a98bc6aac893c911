/*
 * Checks the Wire encoding of the console messages directly through their adapters, with no
 * server. It covers full round trips, proto3 defaults written as zero bytes, and enum numbers with
 * no constant kept as unknown fields and written back. It also covers redaction removing those
 * fields at every level and the rule that a Filter carries at most one member.
 */
package xyz.zaldetec.ftl.v1.console

import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import okio.ByteString
import okio.ByteString.Companion.decodeHex

class ConsoleMessagesTest {
  // filters[0] = Filter{event_types = [EVENT_TYPE_LOG, 9]}, then order = 7: neither 9 nor 7 has a
  // constant.
  private val unknownNumbers = "0a062a040801080918 07".replace(" ", "").decodeHex()

  @Test
  fun messagesRoundTripThroughTheirAdapters() {
    val query = EventsQuery(
      filters = listOf(
        EventsQuery.Filter(log_level = EventsQuery.LogLevelFilter(LogLevel.LOG_LEVEL_WARN)),
        EventsQuery.Filter(deployments = EventsQuery.DeploymentFilter(listOf("echo-1", "time-2"))),
        EventsQuery.Filter(event_types = EventsQuery.EventTypeFilter(listOf(EventType.EVENT_TYPE_CALL))),
        EventsQuery.Filter(time = EventsQuery.TimeFilter(newer_than = Instant.ofEpochSecond(1_700_000_000, 5))),
        EventsQuery.Filter(id = EventsQuery.IDFilter(lower_than = 0L)),
        EventsQuery.Filter(call = EventsQuery.CallFilter("echo", dest_verb = "echo")),
      ),
      limit = 25,
      order = EventsQuery.Order.DESC,
    )
    assertEquals(query, EventsQuery.ADAPTER.decode(EventsQuery.ADAPTER.encode(query)))

    // The inner Data is the schema type, written out in full because this package has its own
    // Data.
    val data = Data(xyz.zaldetec.ftl.v1.schema.Data(name = "EchoRequest"), schema = "data EchoRequest {}")
    assertEquals(data, Data.ADAPTER.decode(Data.ADAPTER.encode(data)))
  }

  @Test
  fun proto3DefaultsAreLeftOut() {
    assertEquals(0, EventsQuery.ADAPTER.encode(EventsQuery()).size)
    // Setting limit and order to their default values explicitly still writes nothing.
    assertEquals(0, EventsQuery.ADAPTER.encode(EventsQuery(limit = 0, order = EventsQuery.Order.ASC)).size)
  }

  @Test
  fun enumNumbersWithoutAConstantSurviveAsUnknownFields() {
    val decoded = EventsQuery.ADAPTER.decode(unknownNumbers)
    assertEquals(EventsQuery.Order.ASC, decoded.order)
    assertEquals(listOf(EventType.EVENT_TYPE_LOG), decoded.filters.single().event_types!!.event_types)
    // Encoding the decoded message gives back the original 10 bytes exactly, unknown numbers
    // included.
    assertContentEquals(unknownNumbers.toByteArray(), EventsQuery.ADAPTER.encode(decoded))
  }

  @Test
  fun redactDropsUnknownFields() {
    val redacted = EventsQuery.ADAPTER.redact(EventsQuery.ADAPTER.decode(unknownNumbers))
    assertEquals(ByteString.EMPTY, redacted.unknownFields)
    assertEquals(ByteString.EMPTY, redacted.filters.single().event_types!!.unknownFields)
    // With both unknown numbers gone, the encoding shrinks from 10 bytes to 6.
    assertEquals("0a042a020801".decodeHex(), ByteString.of(*EventsQuery.ADAPTER.encode(redacted)))
  }

  @Test
  fun aFilterHoldsOneMemberAtMost() {
    assertFailsWith<IllegalArgumentException> {
      EventsQuery.Filter(limit = EventsQuery.LimitFilter(5), requests = EventsQuery.RequestFilter(listOf("r-1")))
    }
    // Two members on the wire are refused the same way when decoded.
    val twoMembers = "0a020805" + "2205" + "0a03722d31"
    assertFailsWith<IllegalArgumentException> { EventsQuery.Filter.ADAPTER.decode(twoMembers.decodeHex()) }
  }
}
