/*
 * Describes a gRPC service with two unary methods, Ping and Call, over Wire-generated message
 * types, and supplies both its server binding and its client stubs. The method descriptors and the
 * service descriptor are built on first use and cached in volatile fields, so the server binding
 * and both stubs share one instance of each. Each method descriptor pairs a full method name with
 * marshallers that encode and decode through the messages' Wire ADAPTERs. The schema descriptor is
 * resolved from base64-embedded proto file descriptors only when gRPC asks for it. Servers extend
 * VerbServiceImplBase or wrap a blocking implementation in BindableAdapter, and clients choose the
 * async or the blocking stub.
 */
package xyz.zaldetec.ftl.v1

import com.google.protobuf.DescriptorProtos.FileDescriptorProto
import com.google.protobuf.Descriptors.FileDescriptor
import com.squareup.wire.kotlin.grpcserver.WireBindableService
import com.squareup.wire.kotlin.grpcserver.WireMethodMarshaller
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.protobuf.ProtoFileDescriptorSupplier
import io.grpc.stub.AbstractStub
import io.grpc.stub.ClientCalls
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.Base64
import java.util.concurrent.ExecutorService

object VerbServiceWireGrpc {
  val SERVICE_NAME: String = "xyz.zaldetec.ftl.v1.VerbService"

  /**
   * Cached service descriptor, filled once by getServiceDescriptor. It is volatile so that a
   * thread seeing it non-null also sees it fully built.
   */
  @Volatile
  private var serviceDescriptor: ServiceDescriptor? = null

  // Serialized proto file descriptors, stored as base64 chunks keyed by proto path.
  private val descriptorMap: Map<String, FileDescriptorProto> = mapOf(
    "xyz/zaldetec/ftl/v1/ftl.proto" to descriptorFor(arrayOf(
      "Ch14eXovemFsZGV0ZWMvZnRsL3YxL2Z0bC5wcm90bxITeHl6LnphbGRldGVjLmZ0bC52MRoneHl6L3ph",
      "bGRldGVjL2Z0bC92MS9zY2hlbWEvc2NoZW1hLnByb3RvIg0KC1BpbmdSZXF1ZXN0IjQKDFBpbmdSZXNw",
      "b25zZRIWCglub3RfcmVhZHkYASABKAmIAQFIAEIMCgpfbm90X3JlYWR5Ik4KC0NhbGxSZXF1ZXN0EjEK",
      "BHZlcmIYAiABKAsyIy54eXouemFsZGV0ZWMuZnRsLnYxLnNjaGVtYS5WZXJiUmVmEgwKBGJvZHkYAyAB",
      "KAwifgoMQ2FsbFJlc3BvbnNlEg4KBGJvZHkYASABKAxIABI4CgVlcnJvchgCIAEoCzInLnh5ei56YWxk",
      "ZXRlYy5mdGwudjEuQ2FsbFJlc3BvbnNlLkVycm9ySAAaGAoFRXJyb3ISDwoHbWVzc2FnZRgBIAEoCUIK",
      "CghyZXNwb25zZTKsAQoLVmVyYlNlcnZpY2USUAoEUGluZxIgLnh5ei56YWxkZXRlYy5mdGwudjEuUGlu",
      "Z1JlcXVlc3QaIS54eXouemFsZGV0ZWMuZnRsLnYxLlBpbmdSZXNwb25zZSIDkAIBEksKBENhbGwSIC54",
      "eXouemFsZGV0ZWMuZnRsLnYxLkNhbGxSZXF1ZXN0GiEueHl6LnphbGRldGVjLmZ0bC52MS5DYWxsUmVz",
      "cG9uc2ViBnByb3RvMw==",
    )),
    "xyz/zaldetec/ftl/v1/schema/schema.proto" to descriptorFor(arrayOf(
      "Cid4eXovemFsZGV0ZWMvZnRsL3YxL3NjaGVtYS9zY2hlbWEucHJvdG8SGnh5ei56YWxkZXRlYy5mdGwu",
      "djEuc2NoZW1hIicKB1ZlcmJSZWYSDAoEbmFtZRgCIAEoCRIOCgZtb2R1bGUYAyABKAliBnByb3RvMw==",
    ))
  )

  /**
   * Lazily built Ping descriptor, guarded by the same double-checked locking as serviceDescriptor.
   */
  @Volatile
  private var pingMethod: MethodDescriptor<PingRequest, PingResponse>? = null

  /**
   * Lazily built Call descriptor, guarded the same way.
   */
  @Volatile
  private var callMethod: MethodDescriptor<CallRequest, CallResponse>? = null

  /**
   * Runs while descriptorMap is initialised, so every embedded descriptor is decoded when the
   * object first loads. Invalid base64 makes decode throw IllegalArgumentException, and bytes that
   * are not a FileDescriptorProto make parseFrom throw InvalidProtocolBufferException.
   */
  private fun descriptorFor(data: Array<String>): FileDescriptorProto {
    val str = data.fold(StringBuilder()) { acc, s -> acc.append(s) }.toString()
    val bytes = Base64.getDecoder().decode(str)
    return FileDescriptorProto.parseFrom(bytes)
  }

  /**
   * Builds the descriptor for path after recursively building each of its dependencies. visited
   * holds only the paths on the current chain, so a dependency that is already an ancestor is
   * skipped rather than recursed into forever. A dependency reached along two chains is built once
   * per chain. Every dependency path must be a key of descriptorMap, or the !! throws.
   */
  private fun fileDescriptor(path: String, visited: Set<String>): FileDescriptor {
    val proto = descriptorMap[path]!!
    val deps = proto.dependencyList
      .filter{ it !in visited}
      .map {fileDescriptor(it, visited + path)}
    // buildFrom checks the proto's references against deps and throws
    // DescriptorValidationException if a type it needs cannot be resolved.
    return FileDescriptor.buildFrom(proto, deps.toTypedArray())
  }

  /**
   * The outer null check keeps later calls lock-free, and the inner check stops two racing threads
   * from both building the descriptor.
   */
  fun getServiceDescriptor(): ServiceDescriptor? {
    if (serviceDescriptor == null) {
      synchronized(VerbServiceWireGrpc::class) {
        if (serviceDescriptor == null) {
          // The supplier lambda defers fileDescriptor until the schema is requested, so dependency
          // resolution costs nothing on a plain call path.
          serviceDescriptor = ServiceDescriptor.newBuilder(SERVICE_NAME)
            .addMethod(getPingMethod())
            .addMethod(getCallMethod())
            .setSchemaDescriptor(ProtoFileDescriptorSupplier { fileDescriptor("xyz/zaldetec/ftl/v1/ftl.proto", setOf()) })
            .build()
        }
      }
    }
    return serviceDescriptor
  }

  /**
   * Builds the Ping descriptor once. generateFullMethodName joins service and method with a slash,
   * giving "xyz.zaldetec.ftl.v1.VerbService/Ping", the name that client and server must match on.
   */
  fun getPingMethod():
      MethodDescriptor<PingRequest, PingResponse> {
    if (pingMethod == null) {
      synchronized(VerbServiceWireGrpc::class) {
        if (pingMethod == null)
          pingMethod = MethodDescriptor.newBuilder<PingRequest, PingResponse>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("xyz.zaldetec.ftl.v1.VerbService", "Ping"))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(VerbServiceImplBase.PingRequestMarshaller())
            .setResponseMarshaller(VerbServiceImplBase.PingResponseMarshaller())
            .build()
      }
    }
    // Non-null here because either this thread or another assigned it inside the lock.
    return pingMethod!!
  }

  /**
   * Same pattern as getPingMethod; the full name comes out as
   * "xyz.zaldetec.ftl.v1.VerbService/Call".
   */
  fun getCallMethod():
      MethodDescriptor<CallRequest, CallResponse> {
    if (callMethod == null) {
      synchronized(VerbServiceWireGrpc::class) {
        if (callMethod == null)
          callMethod = MethodDescriptor.newBuilder<CallRequest, CallResponse>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("xyz.zaldetec.ftl.v1.VerbService", "Call"))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(VerbServiceImplBase.CallRequestMarshaller())
            .setResponseMarshaller(VerbServiceImplBase.CallResponseMarshaller())
            .build()
      }
    }
    return callMethod!!
  }

  fun newStub(channel: Channel): VerbServiceStub = VerbServiceStub(channel)

  fun newBlockingStub(channel: Channel): VerbServiceBlockingStub = VerbServiceBlockingStub(channel)

  /**
   * Server base class. A method left unoverridden throws UnsupportedOperationException when a
   * request for it arrives.
   */
  abstract class VerbServiceImplBase: WireBindableService {
    open fun Ping(request: PingRequest, response: StreamObserver<PingResponse>)  {
      throw UnsupportedOperationException()
    }

    open fun Call(request: CallRequest, response: StreamObserver<CallResponse>)  {
      throw UnsupportedOperationException()
    }

    // Registers both handlers against the shared descriptors. asyncUnaryCall hands each decoded
    // request, together with its response observer, to the matching method.
    override fun bindService(): ServerServiceDefinition = ServerServiceDefinition.builder(getServiceDescriptor())
      .addMethod(
        getPingMethod(),
        ServerCalls.asyncUnaryCall(this::Ping)
      )
      .addMethod(
        getCallMethod(),
        ServerCalls.asyncUnaryCall(this::Call)
      )
      .build()

    // Encodes the whole message into a byte array before gRPC reads it as a stream, and parse
    // decodes it back through the same ADAPTER. The other three marshallers follow this pattern
    // for their own types.
    class PingRequestMarshaller: WireMethodMarshaller<PingRequest> {
      override fun stream(value: PingRequest): InputStream = ByteArrayInputStream(PingRequest.ADAPTER.encode(value))

      override fun marshalledClass(): Class<PingRequest> = PingRequest::class.java

      override fun parse(stream: InputStream): PingRequest = PingRequest.ADAPTER.decode(stream)
    }

    class PingResponseMarshaller: WireMethodMarshaller<PingResponse> {
      override fun stream(value: PingResponse): InputStream = ByteArrayInputStream(PingResponse.ADAPTER.encode(value))

      override fun marshalledClass(): Class<PingResponse> = PingResponse::class.java

      override fun parse(stream: InputStream): PingResponse = PingResponse.ADAPTER.decode(stream)
    }

    class CallRequestMarshaller: WireMethodMarshaller<CallRequest> {
      override fun stream(value: CallRequest): InputStream = ByteArrayInputStream(CallRequest.ADAPTER.encode(value))

      override fun marshalledClass(): Class<CallRequest> = CallRequest::class.java

      override fun parse(stream: InputStream): CallRequest = CallRequest.ADAPTER.decode(stream)
    }

    class CallResponseMarshaller: WireMethodMarshaller<CallResponse> {
      override fun stream(value: CallResponse): InputStream = ByteArrayInputStream(CallResponse.ADAPTER.encode(value))

      override fun marshalledClass(): Class<CallResponse> = CallResponse::class.java

      override fun parse(stream: InputStream): CallResponse = CallResponse.ADAPTER.decode(stream)
    }
  }

  /**
   * Adapts a blocking implementation to the observer-based handlers. service is invoked on every
   * request, so the supplier decides whether one instance is shared or a new one is made each
   * time.
   */
  class BindableAdapter(
    private val streamExecutor: ExecutorService,
    private val service: () -> VerbServiceBlockingServer
  ): VerbServiceImplBase() {
    override fun Ping(request: PingRequest, response: StreamObserver<PingResponse>) {
      // A unary reply needs exactly one onNext before onCompleted. If the implementation throws,
      // neither of them runs.
      response.onNext(service().Ping(request))
      response.onCompleted()
    }

    override fun Call(request: CallRequest, response: StreamObserver<CallResponse>) {
      response.onNext(service().Call(request))
      response.onCompleted()
    }
  }

  /**
   * Async client: each method returns at once, and the reply or error arrives on the observer
   * passed in.
   */
  class VerbServiceStub: AbstractStub<VerbServiceStub> {
    constructor(channel: Channel): super(channel)

    constructor(channel: Channel, callOptions: CallOptions): super(channel, callOptions)

    /**
     * AbstractStub calls this to make a copy whenever call options change, for example through
     * withDeadline.
     */
    override fun build(channel: Channel, callOptions: CallOptions): VerbServiceStub =
        VerbServiceStub(channel, callOptions)

    fun Ping(request: PingRequest, response: StreamObserver<PingResponse>) {
      ClientCalls.asyncUnaryCall(
          channel.newCall(getPingMethod(), callOptions), request, response)
    }

    fun Call(request: CallRequest, response: StreamObserver<CallResponse>) {
      ClientCalls.asyncUnaryCall(
          channel.newCall(getCallMethod(), callOptions), request, response)
    }
  }

  /**
   * Blocking client: each call waits for the reply and throws StatusRuntimeException when the
   * status is not OK.
   */
  class VerbServiceBlockingStub: AbstractStub<VerbServiceBlockingStub> {
    constructor(channel: Channel): super(channel)

    constructor(channel: Channel, callOptions: CallOptions): super(channel, callOptions)

    override fun build(channel: Channel, callOptions: CallOptions): VerbServiceBlockingStub =
        VerbServiceBlockingStub(channel, callOptions)

    fun Ping(request: PingRequest): PingResponse = ClientCalls.blockingUnaryCall(
        channel, getPingMethod(), callOptions, request)

    fun Call(request: CallRequest): CallResponse = ClientCalls.blockingUnaryCall(
        channel, getCallMethod(), callOptions, request)
  }
}
